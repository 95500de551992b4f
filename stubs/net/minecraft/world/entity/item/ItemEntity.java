package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/** Stand-in for a dropped item lying in the level. */
public class ItemEntity extends Entity {
    private final ItemStack item;

    /**
     * The position is ignored, while Minecraft places the entity there.
     */
    public ItemEntity(BlockPos pos, ItemStack item) { this.item = item; }

    public ItemStack getItem() { return item; }

    @Override
    public String toString() { return item.toString(); }
}
