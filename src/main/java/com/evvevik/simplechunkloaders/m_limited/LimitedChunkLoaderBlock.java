/*
 * Builds the limited loader as a block that owns one LimitedChunkLoaderTile, created by
 * newBlockEntity and ticked every tick through getTicker. A use opens the tile's menu. Replacing
 * it with another block makes the tile release its chunk and drops what its handler holds before
 * the parent removes the tile. Unlike the automatable block it sets no facing on placement, and it
 * drops the handler's slots rather than the tile.
 */
package com.evvevik.simplechunkloaders.m_limited;

import com.evvevik.vlib.core.obj.block.VLBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class LimitedChunkLoaderBlock extends VLBlock implements EntityBlock {

    public LimitedChunkLoaderBlock() {
        // StartTest expects block, item, tile type and menu under
        // simplechunkloaders:limited_loader, each drawn with the cutout render type.
        super("limited_loader", Properties.of()
            .strength(1.0f)
            .noOcclusion()
            .isRedstoneConductor((state, world, pos) -> false)
            .isSuffocating((state, world, pos) -> false)
        );
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return SCLLimited.LOADER_TILE_TYPE.create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Given on both sides and for any type; the cast holds only if SCLLimited.LOADER_TILE_TYPE
        // creates LimitedChunkLoaderTile here.
        return (tickWorld, pos, tickState, te) -> ((LimitedChunkLoaderTile) te).tick();
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The GUI is opened only on the server. Both sides return SUCCESS.
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof LimitedChunkLoaderTile te) {
            player.openMenu(te, pos);
        }
        // Returning SUCCESS on the client as well marks the click as handled there.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself changes, not on a state change of the same block. The
        // tile is read before the super call, then releases its chunk and drops its fuel.
        if (state.getBlock() != newState.getBlock() && !world.isClientSide()) {
            if (world.getBlockEntity(pos) instanceof LimitedChunkLoaderTile te) {
                // Must come before the parent call, which removes the tile; without it the chunk
                // stays forced.
                te.onRemoved();
                // The fuel lives in the handler, not the tile, so the handler is what is dropped;
                // a burning item already taken from the slot is not in it.
                Containers.dropContents(world, pos, te.getHandler());
            }
        }
        super.onRemove(state, world, pos, newState, isMoving);
    }

}
