package com.evvevik.vlib.core.util.wrapped;

import com.evvevik.vlib.core.obj.block.VLBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Replacement of vlib's registry: puts a mod's content into the game's registries. */
public class VLRegistry {
    private final String modid;

    public VLRegistry(String modid) {
        this.modid = modid;
    }

    /** Registers the block under its name in the mod's namespace, and its item under the same id. */
    public void registerBlock(Block block) {
        ResourceLocation id = VLID.of(modid, ((VLBlock) block).getName());
        BuiltInRegistries.BLOCK.register(id, block);
        BuiltInRegistries.ITEM.register(id, new BlockItem(block));
    }

    public void registerContainerType(MenuType<?> type) {
        BuiltInRegistries.MENU.register(((VLContainerType<?>) type).getId(), type);
    }

    public void registerTileType(BlockEntityType<?> type) {
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(((VLTileType<?>) type).getId(), type);
    }
}
