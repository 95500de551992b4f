package com.evvevik.vlib.registry.recipe;

import net.minecraft.resources.ResourceLocation;

/** Replacement of vlib's recipe base: a recipe knows the id of the file it came from. */
public abstract class VLRecipe {
    private final ResourceLocation id;

    protected VLRecipe(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }
}
