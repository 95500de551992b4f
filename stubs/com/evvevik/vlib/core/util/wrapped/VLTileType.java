package com.evvevik.vlib.core.util.wrapped;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Replacement of vlib's block entity type: one that knows the id it registers under. */
public class VLTileType<T extends BlockEntity> extends BlockEntityType<T> {
    private final ResourceLocation id;

    private VLTileType(BlockEntitySupplier<T> factory, ResourceLocation id, Block... blocks) {
        super(factory, Set.of(blocks));
        this.id = id;
    }

    public static <T extends BlockEntity> VLTileType<T> create(BlockEntitySupplier<T> factory, ResourceLocation id, Block... blocks) {
        return new VLTileType<>(factory, id, blocks);
    }

    public ResourceLocation getId() {
        return id;
    }
}
