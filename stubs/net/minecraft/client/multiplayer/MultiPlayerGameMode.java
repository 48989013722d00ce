// Stand-in for Minecraft's game mode: a THROW click in the open menu applied to the local inventory.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
    /** Button 1 throws the slot's whole stack, button 0 one item. */
    public void m_171799_(int containerId, int slotId, int button, ClickType type, LocalPlayer player) {
        if (containerId != player.f_36096_.f_38840_) {
            System.out.println("[Warn] Ignoring click in mismatching container. Click in " + containerId + ", player has " + player.f_36096_.f_38840_ + ".");
            return;
        }
        ItemStack stack = player.f_36096_.f_38839_.get(slotId).m_7993_();
        if (type != ClickType.THROW || stack.m_41619_()) return;
        int count = button == 1 ? stack.m_41613_() : 1;
        System.out.println("[Drop] " + count + " " + BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));
        stack.m_41774_(count);
    }
}
