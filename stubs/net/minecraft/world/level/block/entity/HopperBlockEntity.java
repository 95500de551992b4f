package net.minecraft.world.level.block.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

/** Stand-in for a hopper's push: offers a stack to a sided container's face and returns what is left. */
public final class HopperBlockEntity {
    private HopperBlockEntity() {}

    /**
     * Unlike the game's hopper, this never calls setChanged on the destination and skips the
     * canPlaceItem check.
     */
    public static ItemStack addItem(WorldlyContainer destination, ItemStack stack, Direction face) {
        for (int slot : destination.getSlotsForFace(face)) {
            ItemStack in = destination.getItem(slot);
            if (stack.isEmpty() || !destination.canPlaceItemThroughFace(slot, stack, face)) {
                continue;
            }
            if (in.isEmpty()) {
                destination.setItem(slot, stack);
                return ItemStack.EMPTY;
            }
            if (ItemStack.isSameItemSameComponents(in, stack)) {
                int n = Math.min(stack.getCount(), in.getMaxStackSize() - in.getCount());
                in.grow(n);
                stack.shrink(n);
            }
        }
        return stack;
    }
}
