/*
 * Keeps the item ids in memory and mirrors them to a text file, one id per line, under the game
 * folder's config directory. load must run before save, because load sets the path that save
 * writes to.
 */
package com.Zaltarex.autodrop;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;

public class ConfigManager {
    public static final Set<String> TRASH_LIST = new HashSet<>();
    private static Path configPath;

    public static void load() {
        configPath = Path.of(Minecraft.m_91087_().f_91069_.getAbsolutePath(), "config", "autodrop_list.txt");
        try {
            if (Files.exists(configPath)) {
                // Lines are added as they are, with no trimming, and are merged into whatever the
                // set already holds.
                TRASH_LIST.addAll(Files.readAllLines(configPath));
            } else {
                // Default
                TRASH_LIST.add("minecraft:diorite");
                TRASH_LIST.add("minecraft:andesite");
                TRASH_LIST.add("minecraft:granite");
                // Writing the defaults creates the file, so the next launch reads it instead of
                // seeding again.
                save();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try {
            // The lines come out in HashSet iteration order, not in insertion order.
            Files.write(configPath, TRASH_LIST);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
