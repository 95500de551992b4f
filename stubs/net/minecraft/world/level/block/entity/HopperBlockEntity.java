package net.minecraft.world.level.block.entity;

import java.util.stream.IntStream;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

/** Stand-in for a hopper's push: offers a stack to a container's face and returns what is left. */
public final class HopperBlockEntity {
    private HopperBlockEntity() {}

    public static ItemStack addItem(Container destination, ItemStack stack, Direction face) {
        WorldlyContainer sided = destination instanceof WorldlyContainer w ? w : null;
        int[] slots = sided != null ? sided.getSlotsForFace(face) : IntStream.range(0, destination.getContainerSize()).toArray();
        for (int slot : slots) {
            ItemStack in = destination.getItem(slot);
            if (stack.isEmpty() || !destination.canPlaceItem(slot, stack) || sided != null && !sided.canPlaceItemThroughFace(slot, stack, face)) {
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
