// Stand-in for Minecraft's InventoryMenu, with the game's slot numbers.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory) {
        super(0);
        Container crafting = slot -> ItemStack.f_41583_;
        // 0 crafting result, 1-4 crafting grid
        for (int i = 0; i < 5; i++) f_38839_.add(new Slot(crafting, i, i));
        // 5-8 armour, head first
        for (int i = 0; i < 4; i++) f_38839_.add(new Slot(inventory, 39 - i, 5 + i));
        // 9-35 main grid
        for (int i = 9; i < 36; i++) f_38839_.add(new Slot(inventory, i, i));
        // 36-44 hotbar
        for (int i = 0; i < 9; i++) f_38839_.add(new Slot(inventory, i, 36 + i));
        f_38839_.add(new Slot(inventory, 40, 45));
    }
}
