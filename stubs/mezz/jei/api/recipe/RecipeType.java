package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for a JEI recipe type: a category's id and recipe class. */
public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {
    public ResourceLocation getUid() { return uid; }
}
