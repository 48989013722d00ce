/*
 * Every tenth qualifying client tick, walks the player's own menu slots and throws any stack whose
 * registry id is in ConfigManager's set. It uses the game's click path with the throw type. The
 * set is read on each scan, so command edits take effect on the next scan.
 */
package com.Zaltarex.autodrop;

import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = AutoDrop.MODID, value = Dist.CLIENT)
public class DropHandler {
    private static int tickCounter = 0;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase keeps the counter to one step per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // With no player or world loaded, it returns before counting, so the counter pauses.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        // The throw click names the player's own menu, so it waits while another menu is open.
        if (mc.f_91074_.f_36096_ != mc.f_91074_.f_36095_) return;

        // The counter only advances on ticks that pass every check above, so the ten-tick spacing
        // counts only those ticks.
        tickCounter++;
        // Scan the player's inventory every 10 ticks
        if (tickCounter % 10 == 0) {
            for (Slot slot : mc.f_91074_.f_36095_.f_38839_) {
                // Slots belonging to any other container in the menu are skipped.
                if (slot.f_40218_ == mc.f_91074_.m_150109_()) {
                    ItemStack stack = slot.m_7993_();
                    if (!stack.m_41619_()) {
                        // The key prints as "namespace:path", the same form the command stores.
                        String itemName = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
                        if (ConfigManager.TRASH_LIST.contains(itemName)) {
                            // Throw click with button 1 drops the whole stack
                            mc.f_91072_.m_171799_(mc.f_91074_.f_36095_.f_38840_, slot.f_40219_, 1, ClickType.THROW, mc.f_91074_);
                        }
                    }
                }
            }
        }
    }
}
