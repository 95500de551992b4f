package com.evvevik.vlib.core.ui.client.screen.element.text;

import com.evvevik.vlib.core.ui.client.screen.element.base.IElementUpdate;
import com.evvevik.vlib.core.ui.client.screen.element.base.VLElement;
import com.evvevik.vlib.core.ui.client.screen.util.format.HAlignment;
import com.evvevik.vlib.core.ui.theme.client.StandardThemeAssets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Replacement of vlib's label: one line of text in the theme colour of its asset, aligned at its place. */
public class LabelElement extends VLElement implements IElementUpdate {
    private final ResourceLocation style;
    private Component text;
    private HAlignment alignment = HAlignment.LEFT;
    private int width;

    public LabelElement(String name, Component text, ResourceLocation style) {
        super(name);
        this.text = text;
        this.style = style;
    }

    public void setText(Component text) {
        this.text = text;
    }

    public void setHorizontalAlignment(HAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public void update() {
        width = Minecraft.getInstance().font.width(text.getString());
    }

    @Override
    public void render(GuiGraphics graphics, AbstractContainerScreen<?> screen, int x, int y) {
        int left = alignment == HAlignment.CENTER ? x - width / 2 : x;
        graphics.drawString(Minecraft.getInstance().font, text.getString(), left, y, StandardThemeAssets.textColour(style), false);
    }
}
