package com.evvevik.vlib.core.ui.client.screen.element.base;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

/** Replacement of vlib's screen element: a named thing drawn at its place in the image. */
public abstract class VLElement {
    protected final String name;
    private int x;
    private int y;

    protected VLElement(String name) {
        this.name = name;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public abstract void render(GuiGraphics graphics, AbstractContainerScreen<?> screen, int x, int y);
}
