/*
 * Looks up fuel recipes of the "simplechunkloaders:automatable" type in a recipe manager, both for
 * the chunk loader and for recipe-lookup views. Recipes have inputs only, so every output query
 * answers empty or false. Input queries walk all recipes of the type and test each one with the
 * caller's condition provider.
 */
package com.evvevik.simplechunkloaders.m_automatable.datapack;

import com.google.common.collect.Lists;
import com.evvevik.simplechunkloaders.m_automatable.AutoChunkLoaderBlock;
import com.evvevik.vlib.core.util.annotations.Nullable;
import com.evvevik.vlib.registry.conditiondata.ConditionContainerProvider;
import com.evvevik.vlib.registry.recipe.VLRecipeType;
import com.evvevik.vlib.registry.recipe.type.ISearchableRegistry;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;

public class ACLRegistry implements ISearchableRegistry<ACLRecipe> {

    /**
     * Binds the recipe type id to ACLDeserializer.read, so every JSON entry of this type is parsed
     * there.
     */
    public static final VLRecipeType<ACLRecipe> TYPE = VLRecipeType.create("simplechunkloaders", "automatable", ACLDeserializer::read);

    /**
     * Returns the first recipe, in the manager's iteration order, whose input accepts the stack; a
     * null or empty stack never matches.
     */
    public @Nullable ACLRecipe getRecipe(final RecipeManager recipes, final ConditionContainerProvider provider, final ItemStack input) {

        if (input == null || input.isEmpty()) {
            return null;
        }

        for (ACLRecipe r : TYPE.getAll(recipes)) {
            if (r.testInput(provider, input)) {
                return r;
            }
        }

        return null;
    }

    @Override
    public Collection<ACLRecipe> getAllRecipes(final RecipeManager recipes, final ResourceLocation vlid) {
        return TYPE.getAll(recipes);
    }

    @Override
    public Collection<ACLRecipe> getRecipesWithInput(final RecipeManager recipes, final ResourceLocation vlid, final ConditionContainerProvider ccp, final Object o) {

        Collection<ACLRecipe> found = Lists.newArrayList();

        // Anything other than an ItemStack gets the empty list.
        if (o instanceof ItemStack i) {
            // The loader block itself shows every fuel recipe
            if (Block.byItem(i.getItem()) instanceof AutoChunkLoaderBlock) {
                // The whole list comes from the interface's lookup helper, so no input test is run
                // for this stack.
                return getAllRecipesForRecipeLookup(recipes, ccp, vlid);
            }

            for (ACLRecipe r : TYPE.getAll(recipes)) {
                if (r.testInput(ccp, i)) {
                    found.add(r);
                }
            }
        }

        return found;
    }

    @Override
    public Collection<ACLRecipe> getRecipesWithOutput(final RecipeManager recipes, final ResourceLocation vlid, final ConditionContainerProvider ccp, final Object o) {
        return Collections.emptyList();
    }

    @Override
    public boolean hasRecipeWithInput(final RecipeManager recipes, final ResourceLocation vlid, final ConditionContainerProvider ccp, final Object o) {
        // Builds the full match list only to test it for emptiness, so this costs as much as a
        // full getRecipesWithInput call.
        return !getRecipesWithInput(recipes, vlid, ccp, o).isEmpty();
    }

    @Override
    public boolean hasRecipeWithOutput(final RecipeManager recipes, final ResourceLocation vlid, final ConditionContainerProvider ccp, final Object o) {
        return false;
    }
}
