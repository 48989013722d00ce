// Stand-in for Minecraft's AbstractSliderButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Clicks and drags move no value, unlike Minecraft's slider.
 */
public abstract class AbstractSliderButton extends AbstractWidget {
    /** From 0 to 1. */
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();
}
