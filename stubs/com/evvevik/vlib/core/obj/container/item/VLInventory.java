package com.evvevik.vlib.core.obj.container.item;

import com.evvevik.vlib.core.util.obj.IOMode;
import com.evvevik.vlib.core.util.obj.ItemStackUtils;

import java.util.Arrays;
import java.util.function.BiPredicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Replacement of vlib's inventory: slots, a filter on what may be placed, and NBT under "items". */
public class VLInventory implements Container {
    private final ItemStack[] items;
    private final IOMode mode;
    private BiPredicate<Integer, ItemStack> canPlace = (slot, stack) -> true;

    public VLInventory(int size) {
        this(size, IOMode.BOTH);
    }

    public VLInventory(IOMode mode) {
        this(1, mode);
    }

    private VLInventory(int size, IOMode mode) {
        this.items = new ItemStack[size];
        this.mode = mode;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public IOMode getMode() {
        return mode;
    }

    public void setCanPlace(BiPredicate<Integer, ItemStack> canPlace) {
        this.canPlace = canPlace;
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        return canPlace.test(slot, stack);
    }

    @Override
    public int getContainerSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    @Override
    public ItemStack removeItem(int slot, int count) {
        ItemStack taken = items[slot].split(count);
        if (items[slot].isEmpty()) {
            items[slot] = ItemStack.EMPTY;
        }
        return taken;
    }

    public ItemStack addItem(ItemStack stack) {
        ItemStack rest = stack.copy();
        for (int slot = 0; slot < items.length; slot++) {
            if (!rest.isEmpty() && canPlaceItem(slot, rest) && (items[slot].isEmpty() || ItemStack.isSameItemSameComponents(items[slot], rest))) {
                int count = items[slot].getCount();
                items[slot] = rest.split(rest.getMaxStackSize() - count);
                items[slot].grow(count);
            }
        }
        return rest.isEmpty() ? ItemStack.EMPTY : rest;
    }

    public CompoundTag serializeNBT() {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.length; slot++) {
            if (!items[slot].isEmpty()) {
                CompoundTag item = new CompoundTag();
                item.putInt("slot", slot);
                item.putString("id", BuiltInRegistries.ITEM.getKey(items[slot].getItem()).toString());
                item.putInt("count", items[slot].getCount());
                list.add(item);
            }
        }
        CompoundTag nbt = new CompoundTag();
        nbt.put("items", list);
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        Arrays.fill(items, ItemStack.EMPTY);
        ListTag list = nbt.getList("items", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            int slot = list.getCompound(i).getInt("slot");
            if (slot >= 0 && slot < items.length) {
                items[slot] = ItemStackUtils.parse(list.getCompound(i));
            }
        }
    }
}
