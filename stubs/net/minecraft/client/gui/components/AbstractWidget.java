// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x;
    private final int y;
    protected final int f_93618_;
    protected final int f_93619_;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_87963_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /** A plain button: a dark box with its text centred. */
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        Font font = Minecraft.m_91087_().f_91062_;
        String text = message.getString();
        guiGraphics.m_280509_(x, y, x + f_93618_, y + f_93619_, 0xFF000000);
        guiGraphics.m_280509_(x + 1, y + 1, x + f_93618_ - 1, y + f_93619_ - 1, 0xFF6F6F6F);
        guiGraphics.m_280056_(font, text, x + (f_93618_ - font.m_92895_(text)) / 2, y + (f_93619_ - 8) / 2, 0xFFFFFF, true);
    }

    /** A left click inside the widget runs its click action. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // No active or visible check and no click sound here, unlike Minecraft's widget.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + f_93618_ || mouseY >= y + f_93619_) return false;
        this.m_5716_(mouseX, mouseY);
        return true;
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (button != 0) return false;
        this.m_7212_(mouseX, mouseY, dragX, dragY);
        return true;
    }

    /**
     * No on-release hook is called here, unlike Minecraft's widget.
     */
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return button == 0;
    }

    public void m_5716_(double mouseX, double mouseY) {
    }

    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
    }

    public boolean m_5534_(char character, int modifiers) {
        return false;
    }
}
