// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

public class Font {
    /** 6 GUI pixels a character, formatting codes left out. */
    public int m_92895_(String text) {
        String plain = text.replaceAll("§.", "");
        return plain.codePointCount(0, plain.length()) * 6;
    }
}
