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
    protected final Properties properties;
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { this.properties = properties; }

    public BlockState defaultBlockState() { return defaultState; }

    @Override
    public Item asItem() { return Item.BY_BLOCK.get(this); }

    public static Block byItem(Item item) { return item instanceof BlockItem b ? b.getBlock() : Blocks.AIR; }

    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    /** Called before the level replaces this block; a block change drops the block entity. */
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.getBlock() != newState.getBlock()) {
            level.removeBlockEntity(pos);
        }
    }

    /** Stand-in for the block's settings; the stand-in host draws and collides with nothing, so it only keeps them. */
    public static class Properties {
        float strength;
        boolean occlusion = true;
        StatePredicate redstoneConductor = (s, l, p) -> true;
        StatePredicate suffocating = (s, l, p) -> true;

        public static Properties of() { return new Properties(); }

        public Properties strength(float strength) {
            this.strength = strength;
            return this;
        }

        public Properties noOcclusion() {
            occlusion = false;
            return this;
        }

        public Properties isRedstoneConductor(StatePredicate predicate) {
            redstoneConductor = predicate;
            return this;
        }

        public Properties isSuffocating(StatePredicate predicate) {
            suffocating = predicate;
            return this;
        }
    }

    public interface StatePredicate {
        boolean test(BlockState state, Level level, BlockPos pos);
    }
}
