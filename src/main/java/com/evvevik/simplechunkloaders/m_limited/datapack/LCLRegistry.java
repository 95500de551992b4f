/*
 * Finds recipes of the shared TYPE in a RecipeManager by input item stack. getRecipe returns the
 * first match, while getRecipesWithInput collects every match. A stack whose item places a
 * LimitedChunkLoaderBlock is instead answered by getAllRecipesForRecipeLookup. Output searches
 * always come back empty, and hasRecipeWithInput is derived from getRecipesWithInput.
 */
package com.evvevik.simplechunkloaders.m_limited.datapack;

import com.google.common.collect.Lists;
import com.evvevik.simplechunkloaders.m_limited.LimitedChunkLoaderBlock;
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

public class LCLRegistry implements ISearchableRegistry<LCLRecipe> {

	/**
	 * Static, so every instance queries the same recipe type, which is parsed by
	 * LCLDeserializer::read.
	 */
	public static final VLRecipeType<LCLRecipe> TYPE = VLRecipeType.create("simplechunkloaders", "limited", LCLDeserializer::read);
	
	@Nullable
	public LCLRecipe getRecipe(RecipeManager recipes, ConditionContainerProvider provider, ItemStack input) {
		// A null or empty stack returns null before any scan, so it never matches a recipe.
		if (input == null || input.isEmpty()) {
			return null;
		}
		// The first accepting recipe in getAll order wins; later recipes that also accept the item
		// are ignored.
		for (LCLRecipe r : TYPE.getAll(recipes)) {
			if (r.testInput(provider, input)) {
				return r;
			}
		}
		return null;
	}

	@Override
	public Collection<LCLRecipe> getAllRecipes(RecipeManager recipes, ResourceLocation vlid) {
		return TYPE.getAll(recipes);
	}


	@Override
	public Collection<LCLRecipe> getRecipesWithInput(RecipeManager recipes, ResourceLocation vlid, ConditionContainerProvider ccp, Object o) {
		Collection<LCLRecipe> found = Lists.newArrayList();
		// Any query object that is not an ItemStack yields the empty list.
		if (o instanceof ItemStack i) {
			// Block.byItem maps the item to the block it places, so the loader block itself is
			// routed to the lookup list rather than to input matching.
			if (Block.byItem(i.getItem()) instanceof LimitedChunkLoaderBlock) {
				return getAllRecipesForRecipeLookup(recipes, ccp, vlid);
			}
			for (LCLRecipe r : TYPE.getAll(recipes)) {
				if (r.testInput(ccp, i)) {
					found.add(r);
				}
			}
		}
		return found;
	}

	@Override
	public Collection<LCLRecipe> getRecipesWithOutput(RecipeManager recipes, ResourceLocation vlid, ConditionContainerProvider ccp, Object o) {
		return Collections.emptyList();
	}

	@Override
	public boolean hasRecipeWithInput(RecipeManager recipes, ResourceLocation vlid, ConditionContainerProvider ccp, Object o) {
		// Builds the full match list only to test whether it is empty.
		return !this.getRecipesWithInput(recipes, vlid, ccp, o).isEmpty();
	}

	@Override
	public boolean hasRecipeWithOutput(RecipeManager recipes, ResourceLocation vlid, ConditionContainerProvider ccp, Object o) {
		return false;
	}


}
