/*
 * Holds one parsed fuel entry: an item ingredient that is matched against stacks under a condition
 * provider, and a duration in ticks.
 */
package com.evvevik.simplechunkloaders.m_automatable.datapack;

import com.google.common.collect.Lists;
import com.evvevik.vlib.registry.conditiondata.ConditionContainerProvider;
import com.evvevik.vlib.registry.ingredient.Ingredient;
import com.evvevik.vlib.registry.recipe.VLRecipe;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ACLRecipe extends VLRecipe {

    protected final Ingredient<ItemStack> input;
    private final   long                  duration;

    public ACLRecipe(ResourceLocation id, Ingredient<ItemStack> input, long duration) {
        super(id);
        this.input    = input;
        this.duration = duration;
    }

    public boolean testInput(ConditionContainerProvider provider, ItemStack stack) {
        // Matching is left wholly to the ingredient, and the provider is passed through unchanged.
        return input.test(provider, stack);
    }

    public long getDuration() {
        return duration;
    }

    public List<ItemStack> getIngredient() {
        // The result of request is copied into a new mutable list, so callers may add or remove
        // entries freely.
        return Lists.newArrayList(input.request(null));
    }
}
