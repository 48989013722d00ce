// Stand-in for the Minecraft 1.20.1 client: the parts that AutoDrop uses.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    public final File f_91069_;
    public final Font f_91062_ = new Font();
    public final LocalPlayer f_91074_ = new LocalPlayer();
    public final ClientLevel f_91073_ = new ClientLevel();
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
    /** The open screen, or null. */
    public Screen f_91080_;

    public Minecraft(File gameDirectory) {
        this.f_91069_ = gameDirectory;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /** Opens a screen on the 854x480 GUI; null closes it. */
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 854, 480);
    }
}
