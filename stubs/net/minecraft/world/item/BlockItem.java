package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the item of a block; placing it sets the block and tells the block who placed it. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block) {
        super(64);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    /**
     * Skips Minecraft's placement checks and creative stack keeping, so placing never fails.
     */
    public void place(Level level, BlockPos pos, Player player, ItemStack stack) {
        BlockState state = block.defaultBlockState();
        level.setBlock(pos, state);
        block.setPlacedBy(level, pos, state, player, stack);
        stack.shrink(1);
    }
}
