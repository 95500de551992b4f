package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.level.Level;

/** Stand-in for the client: its font, the open screen, and the level it shows. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Screen screen;
    public Level level;

    public static Minecraft getInstance() { return INSTANCE; }

    /** Opens a screen in a 427 by 240 window, the game's smallest at GUI scale 2. */
    public void setScreen(Screen screen) {
        // Null fails here; the game takes null to close the screen.
        this.screen = screen;
        screen.init(this, 427, 240);
    }
}
