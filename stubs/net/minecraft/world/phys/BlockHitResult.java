package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/** Stand-in for where a player's click hit a block. */
public record BlockHitResult(BlockPos pos) {
    public BlockPos getBlockPos() { return pos; }
}
