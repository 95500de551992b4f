package com.evvevik.vlib.core.util.wrapped;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Replacement of vlib's id helpers. */
public final class VLID {
    private VLID() {}

    public static ResourceLocation of(String id) {
        return ResourceLocation.parse(id);
    }

    public static ResourceLocation of(String namespace, String path) {
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }

    public static ResourceLocation from(String namespace, String path) {
        return of(namespace, path);
    }

    public static ResourceLocation from(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }
}
