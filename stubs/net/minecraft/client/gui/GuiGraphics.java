package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the drawing context: it records what is drawn, and where, instead of drawing. */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(String.format("text \"%s\" at %d,%d colour %08x", text, x, y, color));
        return x + font.width(text);
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        drawn.add(String.format("sprite %s at %d,%d size %dx%d", sprite, x, y, width, height));
    }
}
