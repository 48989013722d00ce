// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;

public class LocalPlayer {
    private final Inventory inventory = new Inventory();
    public final InventoryMenu f_36095_ = new InventoryMenu(inventory);
    /** The open menu: another one while a container's screen is open. */
    public AbstractContainerMenu f_36096_ = f_36095_;

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_213846_(Component message) {
        System.out.println("[Chat] " + message.getString().replaceAll("§.", ""));
    }
}
