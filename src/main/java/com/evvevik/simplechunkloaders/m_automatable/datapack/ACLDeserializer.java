/*
 * Builds an ACLRecipe from one datapack JSON object, reading an item ingredient under "input" and
 * a tick count under "duration", and rejects the entry when either value is unusable.
 */
package com.evvevik.simplechunkloaders.m_automatable.datapack;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.evvevik.vlib.core.io.json.JsonUtils;
import com.evvevik.vlib.registry.ingredient.Ingredient;
import com.evvevik.vlib.registry.provider.deserializers.DeserializerUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class ACLDeserializer {

    private ACLDeserializer() {
        // Utility
    }

    public static ACLRecipe read(final ResourceLocation id, final JsonObject jo, final JsonDeserializationContext context) throws JsonParseException {
        Ingredient<ItemStack> in       = DeserializerUtils.getRawItemIngredient(JsonUtils.getAsJsonObject(jo, "input"), context);
        // A missing "duration" falls back to -1, so the check below rejects it the same way as a
        // negative value; zero passes and is accepted.
        long                  duration = JsonUtils.getAsLongOrDefault(jo, "duration", -1L);

        if (in == null) {
            throw new JsonParseException("\"input\" is missing or names no item");
        }
        if (duration < 0) {
            throw new JsonParseException("\"duration\" is missing or negative");
        }
        return new ACLRecipe(id, in, duration);
    }
}
