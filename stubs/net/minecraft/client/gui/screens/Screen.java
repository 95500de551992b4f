package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Stand-in for a screen: its title and window size; init() runs when it opens. */
public abstract class Screen {
    protected final Component title;
    protected Font font;
    public int width;
    public int height;

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        init();
    }

    /**
     * Minecraft's Screen gives init() and render() default bodies; this stub makes both abstract.
     */
    protected abstract void init();

    public abstract void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
