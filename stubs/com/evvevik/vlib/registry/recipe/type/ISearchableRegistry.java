package com.evvevik.vlib.registry.recipe.type;

import com.evvevik.vlib.registry.conditiondata.ConditionContainerProvider;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

/** Replacement of vlib's recipe look-ups, as recipe viewers ask them. */
public interface ISearchableRegistry<T> {
    Collection<T> getAllRecipes(RecipeManager recipes, ResourceLocation vlid);

    Collection<T> getRecipesWithInput(RecipeManager recipes, ResourceLocation vlid, ConditionContainerProvider ccp, Object o);

    Collection<T> getRecipesWithOutput(RecipeManager recipes, ResourceLocation vlid, ConditionContainerProvider ccp, Object o);

    boolean hasRecipeWithInput(RecipeManager recipes, ResourceLocation vlid, ConditionContainerProvider ccp, Object o);

    boolean hasRecipeWithOutput(RecipeManager recipes, ResourceLocation vlid, ConditionContainerProvider ccp, Object o);

    default Collection<T> getAllRecipesForRecipeLookup(RecipeManager recipes, ConditionContainerProvider ccp, ResourceLocation vlid) {
        return getAllRecipes(recipes, vlid);
    }
}
