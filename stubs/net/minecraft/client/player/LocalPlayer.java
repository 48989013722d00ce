// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;

public class LocalPlayer {
    private final Inventory inventory = new Inventory();
    public final InventoryMenu f_36095_ = new InventoryMenu(inventory);

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_213846_(Component message) {
        System.out.println("[Chat] " + message.getString().replaceAll("§.", ""));
    }
}
