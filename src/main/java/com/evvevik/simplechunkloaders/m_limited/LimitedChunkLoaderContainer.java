/*
 * Menu for the limited chunk loader that places the tile's single fuel slot above the player's
 * inventory. Because the fuel slot is added before the player slots, it is menu slot 0 and the
 * player slots follow it.
 */
package com.evvevik.simplechunkloaders.m_limited;

import com.evvevik.vlib.core.ui.container.InputSlot;
import com.evvevik.vlib.core.ui.container.VLTileContainer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LimitedChunkLoaderContainer extends VLTileContainer<LimitedChunkLoaderTile> {

    public LimitedChunkLoaderContainer(int windowId, Inventory playerInventory, FriendlyByteBuf data) {
        super(SCLLimited.LOADER_CONTAINER, windowId, playerInventory, data);
    }

    public LimitedChunkLoaderContainer(int windowId, Inventory playerInventory, LimitedChunkLoaderTile tile) {
        super(SCLLimited.LOADER_CONTAINER, windowId, playerInventory, tile);
    }

    @Override
    protected void setupContainer() {
        // The pixel offsets here (79,21) and for the player inventory (7,48) are relative to the
        // screen's 174 by 130 background.
        addSlot(new InputSlot(tile.handler, 0, 79, 21));

        addPlayerInventory(7, 48);
    }

    @Override
    public ItemStack quickMoveStack(Player playerIn, int index) {
        return quickMoveStack(this, this.tile.handler, playerIn, index);
    }

    @Override
    public boolean stillValid(Player playerIn) {
        // Closes the menu once the tile is gone or the player moves out of vanilla block-entity
        // reach.
        return Container.stillValidBlockEntity(tile, playerIn);
    }
}
