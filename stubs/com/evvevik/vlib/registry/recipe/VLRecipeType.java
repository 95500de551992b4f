package com.evvevik.vlib.registry.recipe;

import com.evvevik.vlib.core.util.wrapped.VLID;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Replacement of vlib's datapack recipe type: registered under ns:path, it reads the recipe files
 * whose "type" names it with its deserializer.
 */
public final class VLRecipeType<T extends VLRecipe> implements RecipeSerializer<T> {
    private static final Gson GSON = new Gson();
    private static final JsonDeserializationContext CONTEXT = new JsonDeserializationContext() {
        @Override
        public <R> R deserialize(JsonElement json, Type type) {
            return GSON.fromJson(json, type);
        }
    };

    private final Deserializer<T> deserializer;

    private VLRecipeType(Deserializer<T> deserializer) {
        this.deserializer = deserializer;
    }

    public static <T extends VLRecipe> VLRecipeType<T> create(String namespace, String path, Deserializer<T> deserializer) {
        return BuiltInRegistries.RECIPE_SERIALIZER.register(VLID.of(namespace, path), new VLRecipeType<>(deserializer));
    }

    @Override
    public T fromJson(ResourceLocation id, JsonObject json) {
        return deserializer.read(id, json, CONTEXT);
    }

    /** The recipes of this type that the manager loaded. */
    public List<T> getAll(RecipeManager recipes) {
        return recipes.getAllRecipesFor(this);
    }

    public interface Deserializer<T> {
        T read(ResourceLocation id, JsonObject json, JsonDeserializationContext context) throws JsonParseException;
    }
}
