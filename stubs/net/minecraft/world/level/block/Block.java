package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for a block type, with the hooks a level calls. */
public class Block implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {}

    public BlockState defaultBlockState() { return defaultState; }

    /**
     * A block with no registered item gives null in this stub, unlike Minecraft, which gives the
     * air item.
     */
    @Override
    public Item asItem() { return Item.BY_BLOCK.get(this); }

    public static Block byItem(Item item) { return item instanceof BlockItem b ? b.getBlock() : Blocks.AIR; }

    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.getBlock() != newState.getBlock()) {
            level.removeBlockEntity(pos);
        }
    }

    /** Stand-in for the block's settings; the stand-in host neither draws nor collides, so it keeps none. */
    public static class Properties {
        public static Properties of() { return new Properties(); }

        public Properties strength(float strength) { return this; }

        public Properties noOcclusion() { return this; }

        public Properties isRedstoneConductor(StatePredicate predicate) { return this; }

        public Properties isSuffocating(StatePredicate predicate) { return this; }
    }

    public interface StatePredicate {
        boolean test(BlockState state, Level level, BlockPos pos);
    }
}
