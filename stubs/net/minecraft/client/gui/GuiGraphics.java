// Stand-in for Minecraft's GuiGraphics: draws into an image that the client can save.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D graphics;
    private final PoseStack pose;
    private final List<Runnable> tooltips = new ArrayList<>();

    /**
     * Built from a size here; Minecraft's GuiGraphics takes the client and a buffer source.
     */
    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 9));
        pose = new PoseStack(graphics);
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int m_280056_(Font font, String text, int x, int y, int rgb, boolean shadow) {
        // Formatting codes are dropped here, not applied as Minecraft's font applies them.
        String plain = text.replaceAll("§.", "");
        if (shadow) {
            graphics.setColor(new Color((rgb & 0xFCFCFC) >> 2));
            graphics.drawString(plain, x + 1, y + 8);
        }
        graphics.setColor(new Color(rgb));
        graphics.drawString(plain, x, y + 7);
        return x + font.m_92895_(text);
    }

    /** Items have no art here: a blank placeholder. */
    public void m_280480_(ItemStack stack, int x, int y) {
        m_280509_(x, y, x + 16, y + 16, 0x80FFFFFF);
    }

    /** A tooltip goes over all the rest: it is drawn when the frame is flushed. */
    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        AffineTransform transform = graphics.getTransform();
        String name = stack.m_41786_().getString();
        tooltips.add(() -> {
            graphics.setTransform(transform);
            m_280509_(x + 10, y - 14, x + 16 + font.m_92895_(name), y - 2, 0xF0100010);
            m_280056_(font, name, x + 13, y - 12, 0xFFFFFF, false);
        });
    }

    public void m_280262_() {
        tooltips.forEach(Runnable::run);
        tooltips.clear();
    }
}
