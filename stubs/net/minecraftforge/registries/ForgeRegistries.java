// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * Only getKey exists here; Forge's ITEMS registry can also look up, list and register values.
     */
    public static final IForgeRegistry<Item> ITEMS = BuiltInRegistries.f_257033_::m_7981_;

    public interface IForgeRegistry<V> {
        ResourceLocation getKey(V value);
    }
}
