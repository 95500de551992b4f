/*
 * Holds one parsed entry: an item ingredient and a duration. LCLDeserializer builds it, and
 * LCLRegistry matches stacks against it through testInput.
 */
package com.evvevik.simplechunkloaders.m_limited.datapack;

import com.google.common.collect.Lists;
import com.evvevik.vlib.registry.conditiondata.ConditionContainerProvider;
import com.evvevik.vlib.registry.ingredient.Ingredient;
import com.evvevik.vlib.registry.recipe.VLRecipe;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LCLRecipe extends VLRecipe {

	protected final Ingredient<ItemStack> input;
	/**
	 * Never negative when built by LCLDeserializer, which rejects values below zero.
	 */
	private final int duration;

	public LCLRecipe(ResourceLocation id, Ingredient<ItemStack> input, int duration) {
		super(id);
		this.input = input;
		this.duration = duration;
	}

	public boolean testInput(ConditionContainerProvider provider, ItemStack stack) {
		return this.input.test(provider, stack);
	}

	public int getDuration() {
		return this.duration;
	}

	public List<ItemStack> getIngredient() {
		// Copies whatever the ingredient's request yields into a new ArrayList, passing no
		// condition provider.
		return Lists.newArrayList(this.input.request(null));
	}
}
