package mezz.jei.api.recipe;

/** Stand-in: the part a slot plays in a recipe. */
public enum RecipeIngredientRole { INPUT }
