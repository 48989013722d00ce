// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private Component hint = Component.m_237119_();
    private Consumer<String> responder = text -> { };

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_257771_(Component hint) {
        this.hint = hint;
    }

    public String m_94155_() {
        return value;
    }

    public void m_94144_(String value) {
        this.value = value;
        responder.accept(value);
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    @Override
    public boolean m_5534_(char character, int modifiers) {
        // Appends with no cursor, focus, length limit or character filter, unlike Minecraft's edit
        // box.
        value += character;
        responder.accept(value);
        return true;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int x = this.m_252754_();
        int y = this.m_252907_();
        guiGraphics.m_280509_(x, y, x + f_93618_, y + f_93619_, 0xFFA0A0A0);
        guiGraphics.m_280509_(x + 1, y + 1, x + f_93618_ - 1, y + f_93619_ - 1, 0xFF000000);
        boolean empty = value.isEmpty();
        guiGraphics.m_280056_(font, empty ? hint.getString() : value, x + 4, y + (f_93619_ - 8) / 2, empty ? 0x707070 : 0xE0E0E0, true);
    }
}
