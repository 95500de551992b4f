package com.evvevik.vlib.core.ui.container;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Replacement of vlib's tile menu: built around a tile, or on the client around the tile at the
 * position the server sent. setupContainer() adds the slots.
 */
public abstract class VLTileContainer<T extends BlockEntity> extends AbstractContainerMenu {
    protected final T tile;
    protected final Inventory playerInventory;

    @SuppressWarnings("unchecked")
    protected VLTileContainer(MenuType<?> type, int windowId, Inventory playerInventory, FriendlyByteBuf data) {
        this(type, windowId, playerInventory, (T) playerInventory.player.level().getBlockEntity(data.readBlockPos()));
    }

    protected VLTileContainer(MenuType<?> type, int windowId, Inventory playerInventory, T tile) {
        super(type, windowId);
        this.tile = tile;
        this.playerInventory = playerInventory;
        setupContainer();
    }

    public T getTile() {
        return tile;
    }

    protected abstract void setupContainer();

    /** The player's 27 main slots in three rows from x,y, then the hotbar 58 pixels below. */
    protected void addPlayerInventory(int x, int y) {
        for (int i = 0; i < 27; i++) {
            addSlot(new Slot(playerInventory, 9 + i, x + i % 9 * 18, y + i / 9 * 18));
        }
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(playerInventory, i, x + i * 18, y + 58));
        }
    }

    /**
     * Shift-click on menu slot index: from the tile's slots (the first of the menu) to the
     * player's, or from the player's into the tile's slots that take it. Returns what was in the
     * slot when something moved, else empty.
     */
    protected ItemStack quickMoveStack(VLTileContainer<?> menu, Container inventory, Player player, int index) {
        Slot slot = menu.getSlot(index);
        ItemStack stack = slot.getItem();
        ItemStack before = stack.copy();
        int size = inventory.getContainerSize();
        boolean moved = index < size ? menu.moveItemStackTo(stack, size, menu.slots.size(), true) : menu.moveItemStackTo(stack, 0, size, false);
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        }
        return moved ? before : ItemStack.EMPTY;
    }
}
