package com.evvevik.vlib.core.ui.client;

import com.evvevik.vlib.core.ui.container.VLTileContainer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Replacement of vlib's screen for a tile's menu. */
public abstract class VLTileInventoryScreen<T extends BlockEntity, C extends VLTileContainer<T>> extends VLContainerScreen<C> {
    protected VLTileInventoryScreen(C menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }
}
