package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/** Stand-in for JEI itself: runs a plugin's registrations; rows() lays out and draws each recipe. */
public class JeiRuntime implements IJeiHelpers, IGuiHelper, IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public JeiRuntime(IModPlugin plugin) {
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
        plugin.registerRecipeCatalysts(this);
    }

    @SuppressWarnings("unchecked")
    public <T> List<String> rows(IRecipeCategory<T> category) {
        List<String> rows = new ArrayList<>();
        for (Object recipe : recipes.getOrDefault(category.getRecipeType(), List.of())) {
            List<String> slots = new ArrayList<>();
            // addItemStacks returns null here, and the focuses and slot view are null, unlike JEI,
            // which passes real objects.
            category.setRecipe((role, x, y) -> stacks -> {
                slots.add(role + " slot at " + x + "," + y + " " + stacks);
                return null;
            }, (T) recipe, null);
            GuiGraphics graphics = new GuiGraphics();
            category.draw((T) recipe, null, graphics, 0, 0);
            rows.add(slots + " " + graphics.drawn);
        }
        return rows;
    }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16); }

    @Override
    public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height); }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }

    /**
     * A second call for one type replaces its list here; JEI adds to the recipes already
     * registered.
     */
    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.put(type, added); }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) {
            catalysts.computeIfAbsent(type, k -> new ArrayList<>()).add(catalyst);
        }
    }

    private record Drawable(int getWidth, int getHeight) implements IDrawable {}
}
