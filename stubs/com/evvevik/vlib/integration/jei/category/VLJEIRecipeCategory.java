package com.evvevik.vlib.integration.jei.category;

import com.evvevik.vlib.registry.recipe.type.ISearchableRegistry;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.resources.ResourceLocation;

/** Replacement of vlib's JEI category: its recipe type is its id, and its recipes come from its registry. */
public abstract class VLJEIRecipeCategory<T> implements IRecipeCategory<T> {
    private final RecipeType<T> type;

    protected VLJEIRecipeCategory(IGuiHelper guiHelper, ResourceLocation id, Class<T> recipeClass) {
        this.type = new RecipeType<>(id, recipeClass);
    }

    public abstract ISearchableRegistry<T> getRegistry();

    @Override
    public RecipeType<T> getRecipeType() {
        return type;
    }
}
