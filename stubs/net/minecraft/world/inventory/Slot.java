// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    /** Its number in the menu. */
    public final int f_40219_;
    private final int slot;

    /**
     * The game's constructor takes screen x and y instead, and the menu sets the index when the
     * slot is added.
     */
    public Slot(Container container, int slot, int index) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40219_ = index;
    }

    public ItemStack m_7993_() {
        return f_40218_.m_8020_(slot);
    }
}
