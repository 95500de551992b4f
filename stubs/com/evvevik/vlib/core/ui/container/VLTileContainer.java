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

/** Replacement of vlib's tile menu: around a tile, or on the client the tile at the sent position. */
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

    protected void addPlayerInventory(int x, int y) {
        for (int i = 0; i < 27; i++) {
            addSlot(new Slot(playerInventory, 9 + i, x + i % 9 * 18, y + i / 9 * 18));
        }
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(playerInventory, i, x + i * 18, y + 58));
        }
    }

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
