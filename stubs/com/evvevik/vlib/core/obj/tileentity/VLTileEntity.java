package com.evvevik.vlib.core.obj.tileentity;

import com.evvevik.vlib.core.obj.tileentity.base.SaveDataType;
import com.evvevik.vlib.core.util.annotations.Nullable;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Replacement of vlib's tile base: save and load, hooked to the host's saving, and who placed it. */
public abstract class VLTileEntity extends BlockEntity {
    private UUID placedBy;

    public VLTileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Nullable
    public UUID getPlacedBy() {
        return placedBy;
    }

    public void setPlacedBy(UUID player) {
        placedBy = player;
    }

    public CompoundTag save(CompoundTag nbt, SaveDataType type) {
        if (placedBy != null) {
            nbt.putString("placed_by", placedBy.toString());
        }
        return nbt;
    }

    public void load(CompoundTag nbt, SaveDataType type) {
        if (nbt.contains("placed_by")) {
            placedBy = UUID.fromString(nbt.getString("placed_by"));
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        save(tag, SaveDataType.WORLD);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        load(tag, SaveDataType.WORLD);
    }
}
