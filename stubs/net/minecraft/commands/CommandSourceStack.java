// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public void m_243053_(Component message) {
        // The game's sends to the stack's own source; this always shows the message in the local
        // player's chat.
        Minecraft.m_91087_().f_91074_.m_213846_(message);
    }
}
