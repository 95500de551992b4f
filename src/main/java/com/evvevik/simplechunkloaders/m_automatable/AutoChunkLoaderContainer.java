/*
 * Menu for the automatable loader with a single fuel slot above the player inventory. The buffer
 * constructor builds it from packet data and the tile constructor builds it from the block entity;
 * shift-clicking and validity checks use the shared tile helpers.
 */
package com.evvevik.simplechunkloaders.m_automatable;

import com.evvevik.vlib.core.ui.container.InputSlot;
import com.evvevik.vlib.core.ui.container.VLTileContainer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AutoChunkLoaderContainer extends VLTileContainer<AutoChunkLoaderTile>
{
    public AutoChunkLoaderContainer(int windowId, Inventory playerInventory, FriendlyByteBuf data)
    {
        super(SCAutomatable.LOADER_CONTAINER, windowId, playerInventory, data);
    }

    public AutoChunkLoaderContainer(int windowId, Inventory playerInventory, AutoChunkLoaderTile tile)
    {
        super(SCAutomatable.LOADER_CONTAINER, windowId, playerInventory, tile);
    }

    @Override
    protected void setupContainer()
    {
        // Slot 0 is the tile's only fuel slot, matching the index the tile reads recipes from.
        addSlot(new InputSlot(tile, 0, 79, 21));
        // Starts the player inventory at 7,48, under the fuel slot, within the screen's 130 pixel
        // height.
        addPlayerInventory(7, 48);
    }

    @Override
    public ItemStack quickMoveStack(Player playerIn, int index)
    {
        // Delegates to the library helper, which moves stacks between the tile slot and the player
        // inventory.
        return quickMoveStack(this, tile, playerIn, index);
    }

    @Override
    public boolean stillValid(Player playerIn)
    {
        // Closes the menu once the block entity is gone or the player moves out of range, using
        // the vanilla check.
        return Container.stillValidBlockEntity(tile, playerIn);
    }
}
