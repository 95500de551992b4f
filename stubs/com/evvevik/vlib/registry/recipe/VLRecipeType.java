package com.evvevik.vlib.registry.recipe;

import com.evvevik.vlib.core.util.wrapped.VLID;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;

/** Replacement of vlib's recipe type: it reads the recipe files whose "type" names it. */
public final class VLRecipeType<T extends VLRecipe> implements RecipeSerializer<T> {
    private final Deserializer<T> deserializer;

    private VLRecipeType(Deserializer<T> deserializer) {
        this.deserializer = deserializer;
    }

    public static <T extends VLRecipe> VLRecipeType<T> create(String namespace, String path, Deserializer<T> deserializer) {
        return BuiltInRegistries.RECIPE_SERIALIZER.register(VLID.of(namespace, path), new VLRecipeType<>(deserializer));
    }

    @Override
    public T fromJson(ResourceLocation id, JsonObject json) {
        // The item ingredients of this replacement read no nested types, so no Gson context is passed.
        return deserializer.read(id, json, null);
    }

    public List<T> getAll(RecipeManager recipes) {
        return recipes.getAllRecipesFor(this);
    }

    public interface Deserializer<T> {
        T read(ResourceLocation id, JsonObject json, JsonDeserializationContext context) throws JsonParseException;
    }
}
