// Stand-in for Minecraft's AbstractContainerMenu: a menu's id and slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;

    public AbstractContainerMenu(int id) {
        this.f_38840_ = id;
    }
}
