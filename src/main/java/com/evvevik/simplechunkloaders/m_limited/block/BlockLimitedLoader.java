package com.evvevik.simplechunkloaders.m_limited.block;

import com.evvevik.simplechunkloaders.base.ISCLNamespace;
import com.evvevik.simplechunkloaders.m_limited.tile.TileLimitedLoader;
import com.evvevik.valkyrielib.ValkyrieLib;
import com.evvevik.valkyrielib.block.VLBlockStandard;
import com.evvevik.valkyrielib.block.VLRenderLayer;
import com.evvevik.valkyrielib.inventory.VLGuiTypes;
import com.evvevik.valkyrielib.registry.ITileBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockLimitedLoader extends VLBlockStandard implements ISCLNamespace, ITileBlock {

    public BlockLimitedLoader() {
        super("limited_loader", Block.Properties
            .func_200945_a(Material.field_151573_f)
            .func_200948_a(1.0f, 1.0f)
            .func_226896_b_()
        );
        // Places the block in the library's creative tab.
        this.setCreativeTab(ValkyrieLib.TAB);
    }

    @Override
    public VLRenderLayer getRenderLayer() {
        return VLRenderLayer.CUTOUT;
    }

    @Override
    public Class<? extends TileEntity> getTileClass() {
        return TileLimitedLoader.class;
    }

    @Override
    public ResourceLocation getTileTypeId() {
        // The tile type is registered under the block's own registry name.
        return this.getRegistryName();
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileLimitedLoader();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The GUI is opened only on the server. Both sides return SUCCESS.
        if (!world.field_72995_K) {
            VLGuiTypes.openTileGui(player, world.func_175625_s(pos));
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself changes, not on a state change of the same block. The
        // tile is read before the super call, then releases its chunk and drops its fuel.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof TileLimitedLoader) {
                ((TileLimitedLoader) te).onRemoved();
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_229869_c_(BlockState state, IBlockReader world, BlockPos pos) {
        return false;
    }

}
