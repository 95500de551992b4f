package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

/** Stand-in for a level: blocks with their block entities, dropped entities, and a game clock. */
public class Level {
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipes;
    protected long gameTime;

    public Level(RecipeManager recipes) { this.recipes = recipes; }

    /**
     * Always false: one process plays both sides, so code behind a client-side check runs on the
     * server path only.
     */
    public boolean isClientSide() { return false; }

    public RecipeManager getRecipeManager() { return recipes; }

    public long getGameTime() { return gameTime; }

    /**
     * Always the overworld, whatever the level.
     */
    public DimensionType dimensionType() { return DimensionType.OVERWORLD; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    protected Map<BlockPos, BlockEntity> blockEntities() { return blockEntities; }

    /**
     * Minecraft's setBlock also takes update flags, notifies neighbors and returns whether the
     * block changed; this does none of that.
     */
    @SuppressWarnings("unchecked")
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = getBlockState(pos);
        old.getBlock().onRemove(old, this, pos, state, false);
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock block && getBlockEntity(pos) == null) {
            BlockEntity entity = block.newBlockEntity(pos, state);
            entity.setLevel(this);
            blockEntities.put(pos, entity);
            BlockEntityTicker<BlockEntity> ticker = block.getTicker(this, state, (BlockEntityType<BlockEntity>) entity.getType());
            if (ticker != null) {
                tickers.put(pos, ticker);
            }
        }
    }

    public void removeBlock(BlockPos pos, boolean isMoving) {
        setBlock(pos, Blocks.AIR.defaultBlockState());
        blocks.remove(pos);
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
        tickers.remove(pos);
    }

    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public List<Entity> getEntities() { return entities; }

    public void tick() {
        gameTime++;
        for (Map.Entry<BlockPos, BlockEntityTicker<BlockEntity>> e : new ArrayList<>(tickers.entrySet())) {
            BlockEntity entity = blockEntities.get(e.getKey());
            if (entity != null) {
                e.getValue().tick(this, e.getKey(), entity.getBlockState(), entity);
            }
        }
    }
}
