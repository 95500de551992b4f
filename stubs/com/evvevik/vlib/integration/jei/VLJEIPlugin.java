package com.evvevik.vlib.integration.jei;

import com.evvevik.vlib.integration.jei.category.VLJEIRecipeCategory;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

/** Replacement of vlib's JEI plugin: each category gets every recipe that its registry finds. */
public abstract class VLJEIPlugin implements IModPlugin {
    private final List<VLJEIRecipeCategory<?>> categories = new ArrayList<>();

    protected abstract void addCategories(IJeiHelpers helpers);

    protected void addCategory(VLJEIRecipeCategory<?> category) {
        categories.add(category);
    }

    protected void addCatalyst(IRecipeCatalystRegistration registration, ItemStack catalyst, ResourceLocation categoryId) {
        for (VLJEIRecipeCategory<?> category : categories) {
            if (category.getRecipeType().getUid().equals(categoryId)) {
                registration.addRecipeCatalyst(catalyst, category.getRecipeType());
            }
        }
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        categories.clear();
        addCategories(registration.getJeiHelpers());
        registration.addRecipeCategories(categories.toArray(new IRecipeCategory<?>[0]));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        RecipeManager recipes = Minecraft.getInstance().level.getRecipeManager();
        categories.forEach(category -> addRecipes(registration, category, recipes));
    }

    private static <T> void addRecipes(IRecipeRegistration registration, VLJEIRecipeCategory<T> category, RecipeManager recipes) {
        registration.addRecipes(category.getRecipeType(), new ArrayList<>(category.getRegistry().getAllRecipes(recipes, category.getRecipeType().getUid())));
    }
}
