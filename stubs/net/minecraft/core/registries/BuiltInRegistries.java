// Stand-in for Minecraft's registries: air and enough vanilla items for two catalog pages.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final DefaultedRegistry<Item> f_257033_ = new DefaultedRegistry<>();

    static {
        // The game registers every vanilla item; this stub registers only these ids, each as a
        // plain Item, so giving any other valid id yields air, the registry default.
        String ids = "air stone granite polished_granite diorite polished_diorite andesite polished_andesite deepslate"
                + " cobbled_deepslate calcite tuff dripstone_block grass_block dirt coarse_dirt podzol rooted_dirt mud"
                + " cobblestone oak_planks spruce_planks birch_planks jungle_planks acacia_planks cherry_planks"
                + " dark_oak_planks mangrove_planks bamboo_planks crimson_planks warped_planks oak_sapling spruce_sapling"
                + " birch_sapling bedrock sand red_sand gravel coal_ore deepslate_coal_ore iron_ore deepslate_iron_ore"
                + " copper_ore gold_ore redstone_ore emerald_ore lapis_ore diamond_ore nether_gold_ore nether_quartz_ore"
                + " ancient_debris coal_block raw_iron_block raw_copper_block raw_gold_block amethyst_block iron_block"
                + " copper_block gold_block diamond_block netherite_block oak_log spruce_log birch_log jungle_log"
                + " acacia_log cherry_log dark_oak_log mangrove_log oak_leaves glass sandstone white_wool torch chest"
                + " crafting_table furnace ladder netherrack soul_sand glowstone obsidian coal diamond iron_ingot"
                + " gold_ingot stick string feather gunpowder wheat_seeds flint bone rotten_flesh spider_eye arrow";
        for (String id : ids.split(" ")) f_257033_.register(ResourceLocation.m_135820_(id), new Item());
    }
}
