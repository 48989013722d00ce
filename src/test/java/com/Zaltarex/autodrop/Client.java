/*
 * Harness for the in-process tests. Loading the class starts one client in a temporary game
 * folder, and every test then drives that same client by feeding it input lines and capturing what
 * it prints. The client and its static lists outlive each test, so reset puts them back to a start
 * state. drawn and shot read the open screen back, as texts or as a picture.
 */
package com.Zaltarex.autodrop;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.Zaltarex.autodrop.client.AutoDropClientUI;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;

/** The stand-in client, started once per test JVM as Main starts it, in a temporary game folder. */
class Client {
    static final Path GAME_DIR;

    static {
        // A static initializer can't throw checked exceptions, so a failed start is wrapped, and
        // the class can't be used for the rest of the JVM.
        try {
            GAME_DIR = Files.createTempDirectory("autodrop");
            Main.start(GAME_DIR.toFile());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static Minecraft mc() {
        return Minecraft.m_91087_();
    }

    /** Plays the lines as Main does and returns what the client printed. */
    static String play(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured as UTF-8 and decoded the same way, so accented chat text and the
        // trash marker survive.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) Main.play(line);
        } finally {
            // Restored even when a line throws, so later tests print to the real stdout.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static void reset() {
        ConfigManager.TRASH_LIST.clear();
        AutoDropClientUI.DROP_LIST.clear();
        AutoDropClientUI.isActive = true;
        AutoDropClientUI.uiScale = 1.0F;
        mc().m_91152_(null);
        // Points the open menu back at the player's own one, in case a test left another menu
        // open.
        mc().f_91074_.f_36096_ = mc().f_91074_.f_36095_;
        for (int slot = 0; slot < 41; slot++) mc().f_91074_.m_150109_().m_6836_(slot, ItemStack.f_41583_);
    }

    /** The texts that the open screen draws. */
    static List<String> drawn() {
        List<String> texts = new ArrayList<>();
        // The override records each text, formatting codes included, instead of drawing it; a
        // screen must be open, or this dereferences null.
        mc().f_91080_.m_88315_(new GuiGraphics(854, 480) {
            @Override
            public int m_280056_(Font font, String text, int x, int y, int rgb, boolean shadow) {
                texts.add(text);
                return 0;
            }
        }, 0, 0, 0);
        return texts;
    }

    static BufferedImage shot() throws Exception {
        File png = GAME_DIR.resolve("shot.png").toFile();
        play("shot " + png);
        return ImageIO.read(png);
    }
}
