/*
 * Builds the automatable loader as a block that owns one AutoChunkLoaderTile. newBlockEntity
 * creates the tile, the ticker runs its tick() every tick, setPlacedBy turns it toward its placer,
 * and a use opens its menu. When the position turns into a different block, onRemove has the tile
 * give up its chunk and drops its items, and only then calls the parent, which removes the tile.
 * The tile is both the menu provider and the container whose slots are dropped.
 */
package com.evvevik.simplechunkloaders.m_automatable;

import com.evvevik.vlib.core.obj.block.VLBlock;
import com.evvevik.vlib.core.obj.tileentity.base.IHorizontalFacing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The automatable loader's block: the limited loader's shape, with the tile facing its placer.
 */
public class AutoChunkLoaderBlock extends VLBlock implements EntityBlock
{
    public AutoChunkLoaderBlock()
    {
        // StartTest expects the block, its item, tile type and menu all under
        // simplechunkloaders:automatable_loader. noOcclusion keeps neighbouring faces drawn. The
        // two false predicates stop it acting as a solid block for redstone and for suffocating
        // entities inside it.
        super("automatable_loader", Properties.of()
                .strength(1.0f)
                .noOcclusion()
                .isRedstoneConductor((state, world, pos) -> false)
                .isSuffocating((state, world, pos) -> false));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
    {
        return SCAutomatable.LOADER_TILE_TYPE.create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type)
    {
        // The same ticker is handed out on client and server and for any type argument. The cast
        // relies on LOADER_TILE_TYPE only ever creating AutoChunkLoaderTile at this block.
        return (tickWorld, pos, tickState, te) -> ((AutoChunkLoaderTile) te).tick();
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
    {
        super.setPlacedBy(world, pos, state, placer, stack);
        // The front faces the player who placed it.
        if(placer != null && world.getBlockEntity(pos) instanceof IHorizontalFacing te)
        {
            // Entity.getDirection is horizontal, so the facing is too; a placer looking EAST gives
            // WEST, as LoadersTest checks.
            te.setFacing(placer.getDirection().getOpposite());
        }
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit)
    {
        // The menu opens on the server only; both sides return SUCCESS.
        if(!world.isClientSide() && world.getBlockEntity(pos) instanceof AutoChunkLoaderTile te)
        {
            // The tile is passed as the menu provider, and the position goes with the open
            // request.
            player.openMenu(te, pos);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Only when the block itself changes: release the chunk and drop the fuel, then let the
        // super call remove the tile.
        if(state.getBlock() != newState.getBlock() && !world.isClientSide())
        {
            if(world.getBlockEntity(pos) instanceof AutoChunkLoaderTile te)
            {
                // Releasing the chunk has to happen while the tile is still reachable here; after
                // super.onRemove it is gone, and the chunk would stay forced.
                te.onRemoved();
                // The tile is itself the Container, so all of its slots are dropped at pos as item
                // entities; LoadersTest finds the 2 unburnt pearls this way.
                Containers.dropContents(world, pos, te);
            }
        }
        super.onRemove(state, world, pos, newState, isMoving);
    }
}
