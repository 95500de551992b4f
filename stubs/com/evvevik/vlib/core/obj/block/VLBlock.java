package com.evvevik.vlib.core.obj.block;

import com.evvevik.vlib.core.obj.tileentity.VLTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Replacement of vlib's block: it carries the name it registers under and tells its tile who placed it. */
public class VLBlock extends Block {
    private final String name;

    public VLBlock(String name, Properties properties) {
        super(properties);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (placer != null && level.getBlockEntity(pos) instanceof VLTileEntity tile) {
            tile.setPlacedBy(placer.getUUID());
        }
    }
}
