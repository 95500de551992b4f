/*
 * Parses one recipe JSON object into an LCLRecipe by reading an item ingredient from the "input"
 * object and an integer "duration". If either is absent or invalid, it rejects the entry with a
 * JsonParseException. LCLRegistry hands this reader to its recipe type.
 */
package com.evvevik.simplechunkloaders.m_limited.datapack;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.evvevik.vlib.core.io.json.JsonUtils;
import com.evvevik.vlib.registry.ingredient.Ingredient;
import com.evvevik.vlib.registry.provider.deserializers.DeserializerUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class LCLDeserializer {

	private LCLDeserializer() {
	}

	public static LCLRecipe read(ResourceLocation id, JsonObject jo, JsonDeserializationContext context) throws JsonParseException {
		Ingredient<ItemStack> in = DeserializerUtils.getRawItemIngredient(JsonUtils.getAsJsonObject(jo, "input"), context);
		// A missing duration defaults to -1, so it fails the negative check below; zero passes, so
		// a duration of 0 is a valid recipe.
		int duration = JsonUtils.getAsIntOrDefault(jo, "duration", -1);
		if (in == null) {
			throw new JsonParseException("\"input\" is missing or names no item");
		}
		if (duration < 0) {
			throw new JsonParseException("\"duration\" is missing or negative");
		}
		return new LCLRecipe(id, in, duration);
	}
}
