// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    /** Air, the item registry's default. */
    public static final Item f_41852_ = BuiltInRegistries.f_257033_.m_7745_(null);
}
