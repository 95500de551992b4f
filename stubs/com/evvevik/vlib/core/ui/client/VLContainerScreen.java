package com.evvevik.vlib.core.ui.client;

import com.evvevik.vlib.core.ui.client.screen.element.base.IElementUpdate;
import com.evvevik.vlib.core.ui.client.screen.element.base.VLElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Replacement of vlib's menu screen: each frame update() runs, then the elements draw. */
public abstract class VLContainerScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> implements IElementUpdate {
    private final List<VLElement> elements = new ArrayList<>();

    protected VLContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    protected abstract void addElements();

    protected void addElement(VLElement element, int x, int y) {
        element.setPosition(x, y);
        elements.add(element);
    }

    @Override
    protected void init() {
        super.init();
        elements.clear();
        addElements();
    }

    @Override
    public void update() {
        for (VLElement element : elements) {
            if (element instanceof IElementUpdate updating) {
                updating.update();
            }
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        update();
        for (VLElement element : elements) {
            element.render(graphics, this, leftPos + element.getX(), topPos + element.getY());
        }
    }
}
