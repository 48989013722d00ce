/*
 * Runs the client as a separate JVM on a fresh game folder, to check how the list file is first
 * written and how a later start reads it.
 */
package com.Zaltarex.autodrop;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    /** Starts the stand-in client as the README does, plays the lines and returns what it printed. */
    private static String start(Path gameDir, String lines) throws Exception {
        // Uses this JVM's java binary and the compiled classes under target/classes, relative to
        // the working directory; the client's errors go to the test's stderr.
        Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes", "net.minecraft.client.main.Main", "--gameDir", gameDir.toString())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (var in = client.getOutputStream()) {
            in.write(lines.getBytes(StandardCharsets.UTF_8));
        }
        // All output is read before waitFor, so the client can't block on a full pipe.
        String printed = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, client.waitFor());
        return printed;
    }

    @Test
    void firstStartWritesTheDefaultListAndALaterStartLoadsTheFileAsItIs(@TempDir Path gameDir) throws Exception {
        start(gameDir, "inv\n");
        Path list = gameDir.resolve("config/autodrop_list.txt");
        assertEquals(Set.of("minecraft:diorite", "minecraft:andesite", "minecraft:granite"), new HashSet<>(Files.readAllLines(list)));

        Files.writeString(list, "minecraft:stone\n");
        // Only stone is listed now, so diorite, a default id, stays in slot 1 after ten ticks.
        assertEquals("[Drop] 1 minecraft:stone\n[Inv] 1: 1 minecraft:diorite\n", start(gameDir, "give stone\ngive diorite\ntick 10\ninv\n"));
        assertEquals("minecraft:stone\n", Files.readString(list));
    }
}
