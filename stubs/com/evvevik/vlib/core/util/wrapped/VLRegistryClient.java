package com.evvevik.vlib.core.util.wrapped;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;

/** Replacement of vlib's client registry: screens for menu types, render layers for blocks. */
public class VLRegistryClient {
    public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void registerScreenFactory(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> factory) {
        MenuScreens.register(type, factory);
    }

    public void setRenderType(Block block, RenderType... types) {
        for (RenderType type : types) {
            ItemBlockRenderTypes.setRenderLayer(block, type);
        }
    }
}
