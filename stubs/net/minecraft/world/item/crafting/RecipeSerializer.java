package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for a recipe serializer, registered under the "type" that recipe files name. */
public interface RecipeSerializer<T> {
    /**
     * Minecraft's serializers decode through codecs instead.
     */
    T fromJson(ResourceLocation id, JsonObject json);
}
