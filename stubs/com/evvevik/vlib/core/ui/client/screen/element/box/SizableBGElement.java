package com.evvevik.vlib.core.ui.client.screen.element.box;

import com.evvevik.vlib.core.ui.client.screen.element.base.VLElement;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;

/** Replacement of vlib's background: its sprite stretched over the screen's whole image. */
public class SizableBGElement extends VLElement {
    private final ResourceLocation sprite;

    public SizableBGElement(String name, ResourceLocation sprite) {
        super(name);
        this.sprite = sprite;
    }

    @Override
    public void render(GuiGraphics graphics, AbstractContainerScreen<?> screen, int x, int y) {
        graphics.blitSprite(sprite, x, y, screen.getXSize(), screen.getYSize());
    }
}
