/*
 * Block entity that keeps its chunk loaded for as long as its fuel lasts. A fuel item in slot 0
 * that matches a datapack recipe starts a timed run, consuming one item and taking the run length
 * from the recipe. Each server tick, the tile registers its position with the level's LoaderList
 * while a run is active or valid fuel is waiting, and unregisters it otherwise. Removing the block
 * also unregisters it, which releases the chunk once no other loader remains in it.
 */
package com.evvevik.simplechunkloaders.m_automatable;

import com.evvevik.simplechunkloaders.base.LoaderList;
import com.evvevik.simplechunkloaders.m_automatable.datapack.ACLRecipe;
import com.evvevik.vlib.core.obj.container.item.VLInventory;
import com.evvevik.vlib.core.obj.tileentity.base.IHorizontalFacing;
import com.evvevik.vlib.core.obj.tileentity.base.IProvideGui;
import com.evvevik.vlib.core.obj.tileentity.machine.VLSidedItemMachine;
import com.evvevik.vlib.core.obj.tileentity.module.LongTrackerModule;
import com.evvevik.vlib.core.obj.tileentity.module.ModuleBuilders;
import com.evvevik.vlib.core.util.obj.IOMode;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AutoChunkLoaderTile extends VLSidedItemMachine implements IHorizontalFacing, IProvideGui<AutoChunkLoaderContainer>
{
    /**
     * Every 20 game ticks the tile is marked changed; see tick().
     */
    private static final int SYNC_TICKS = 20;
    protected VLInventory input;
    /**
     * Set by canStartProcess and read by processDuration, so the duration comes from the fuel that
     * was matched last.
     */
    protected ACLRecipe recipe;
    protected LongTrackerModule tracker;

    protected Direction facing = Direction.NORTH;

    public AutoChunkLoaderTile(BlockPos pos, BlockState state)
    {
        super(SCAutomatable.LOADER_TILE_TYPE, pos, state);

        input = new VLInventory(IOMode.IN);
        // Only items that match some recipe can be put into the slot, so slot 0 holds nothing but
        // valid fuel.
        input.setCanPlace((slot, stack) -> findRecipe(stack) != null);
        setupInventory(input);
        // Lets automation insert fuel into slot 0 from every side.
        inventoryConfig.enableSlotAllDirections(0);

        setupMainModule(ModuleBuilders.longTracker()
                .init(m -> tracker = m)
                .canStartProcess(() ->
                {
                    recipe = findRecipe(input.getItem(0));
                    return recipe != null;
                }).onProcessStarted(() ->
                {
                    // consume the fuel item only when a new run begins
                    if(!tracker.hasStarted())
                    {
                        input.removeItem(0, 1);
                    }
                })
                .processDuration(() ->
                {
                    if(recipe != null)
                    {
                        return recipe.getDuration();
                    }

                    // With no matched recipe the duration is 0.
                    return 0L;
                })
        );
    }

    @Override
    public Direction getFacing()
    {
        return facing;
    }

    @Override
    public void setFacing(Direction direction)
    {
        facing = direction;
    }

    private ACLRecipe findRecipe(ItemStack fuel)
    {
        // Returns null while the tile has no level yet, so this is safe to call from the canPlace
        // check before the tile is placed.
        return level == null ? null : SCAutomatable.RECIPE_REGISTRY
                .getRecipe(level.getRecipeManager(), conditionProvider, fuel);
    }

    @Override
    public void tick()
    {
        super.tick();
        // Chunk forcing only happens on the server, and the ServerLevel cast below depends on this
        // early return.
        if(getLevel().isClientSide())
        {
            return;
        }

        LoaderList loaders = LoaderList.of((ServerLevel) getLevel());
        // The chunk stays forced during a run even after the slot is empty, and also while valid
        // fuel waits to start a new run.
        if(!tracker.hasStarted() && findRecipe(input.getItem(0)) == null)
        {
            loaders.unLoad(worldPosition);
        }
        else
        {
            loaders.load(worldPosition);
        }

        // For example, at game time 40 the remainder is 0 and setChanged() runs, while at 41 it
        // does not.
        if(getLevel().getGameTime() % SYNC_TICKS == 0)
        {
            setChanged();
        }
    }

    public long getTicksLeft()
    {
        // Clamped at 0: with a duration of 1200 and progress of 1250 it returns 0 instead of -50.
        return Math.max(0, tracker.getCurrentDuration() - tracker.getCurrentProgress());
    }

    @Override
    public void onRemoved()
    {
        // Releases this position so the chunk is no longer forced unless another loader in the
        // same chunk is still listed.
        LoaderList.of((ServerLevel) getLevel()).unLoad(worldPosition);
    }

    @Override
    public AutoChunkLoaderContainer createContainer(int windowId, Player playerEntity, BlockEntity tileEntity)
    {
        return new AutoChunkLoaderContainer(windowId, playerEntity.getInventory(), this);
    }
}
