package com.evvevik.vlib.core.ui.client.screen.element.inventory;

import com.evvevik.vlib.core.ui.client.screen.element.base.VLElement;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/** Replacement of vlib's slot backgrounds: an 18 by 18 sprite under each slot of the menu. */
public class SlotsArrayElement extends VLElement {
    private final AbstractContainerMenu menu;
    private final ResourceLocation sprite;

    public SlotsArrayElement(String name, AbstractContainerMenu menu, ResourceLocation sprite) {
        super(name);
        this.menu = menu;
        this.sprite = sprite;
    }

    @Override
    public void render(GuiGraphics graphics, AbstractContainerScreen<?> screen, int x, int y) {
        for (Slot slot : menu.slots) {
            graphics.blitSprite(sprite, x + slot.x - 1, y + slot.y - 1, 18, 18);
        }
    }
}
