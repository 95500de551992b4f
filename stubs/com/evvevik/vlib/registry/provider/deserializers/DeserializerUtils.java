package com.evvevik.vlib.registry.provider.deserializers;

import com.evvevik.vlib.registry.conditiondata.ConditionContainerProvider;
import com.evvevik.vlib.registry.ingredient.Ingredient;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Replacement of vlib's JSON helpers for recipe parts. */
public final class DeserializerUtils {
    private DeserializerUtils() {}

    /** {"item": id} as an ingredient that takes that item; null when the object, the key or the item is missing. */
    public static Ingredient<ItemStack> getRawItemIngredient(JsonObject jo, JsonDeserializationContext context) {
        Item item = jo == null || !jo.has("item") ? null : BuiltInRegistries.ITEM.get(ResourceLocation.parse(jo.get("item").getAsString()));
        if (item == null) {
            return null;
        }
        return new Ingredient<>() {
            @Override
            public boolean test(ConditionContainerProvider provider, ItemStack stack) {
                return stack != null && stack.is(item);
            }

            @Override
            public List<ItemStack> request(ConditionContainerProvider provider) {
                return List.of(new ItemStack(item));
            }
        };
    }
}
