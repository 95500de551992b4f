package net.minecraft.client.gui;

/** Stand-in for the game font: every character 6 pixels wide, lines 9 high. */
public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return text.length() * 6; }
}
