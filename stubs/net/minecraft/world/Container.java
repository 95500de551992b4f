package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Stand-in for Minecraft's item container. */
public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    ItemStack removeItem(int slot, int count);

    default boolean canPlaceItem(int slot, ItemStack stack) { return true; }

    static boolean stillValidBlockEntity(BlockEntity entity, Player player) {
        // A block entity with no level throws here, while Minecraft returns false.
        return entity.getLevel().getBlockEntity(entity.getBlockPos()) == entity && player.canInteractWithBlock(entity.getBlockPos(), 4);
    }
}
