/*
 * Checks the fuel recipes of both loaders: the three built-in fuels, a datapack fuel, the rules
 * the two JSON readers enforce, the search methods of both recipe registries and what JEI shows.
 * Each test gets a fresh ServerLevel from TestHost.level, with datapack files written into its own
 * temporary folder. Most checks join several values into one string so one assertEquals compares
 * them all.
 */
package com.evvevik.simplechunkloaders;

import static com.evvevik.simplechunkloaders.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evvevik.simplechunkloaders.jei.JEIPlugin;
import com.evvevik.simplechunkloaders.jei.automatable.AutomatableRecipeCategory;
import com.evvevik.simplechunkloaders.jei.limited.LimitedRecipeCategory;
import com.evvevik.simplechunkloaders.m_automatable.SCAutomatable;
import com.evvevik.simplechunkloaders.m_automatable.datapack.ACLDeserializer;
import com.evvevik.simplechunkloaders.m_automatable.datapack.ACLRecipe;
import com.evvevik.simplechunkloaders.m_limited.SCLLimited;
import com.evvevik.simplechunkloaders.m_limited.datapack.LCLDeserializer;
import com.evvevik.simplechunkloaders.m_limited.datapack.LCLRecipe;
import com.evvevik.vlib.core.util.color.Color4;
import com.evvevik.vlib.registry.recipe.type.ISearchableRegistry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.util.List;

import mezz.jei.library.JeiRuntime;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class FuelsTest {
    /**
     * Serves as the recipe id given to the readers and as the id argument of every registry
     * lookup.
     */
    private static final ResourceLocation ID = SimpleChunkLoaders.id("test");

    @TempDir
    Path dir;

    @Test
    void theDefaultsAndADatapackLoadAndTheBadFileIsSkipped() throws Exception {
        // dirt.json is a valid limited fuel of 200 ticks; bad.json names an item that does not
        // exist, so the load has to skip it without failing the good file.
        ServerLevel level = level(dir,
                "dirt.json", "{\"type\": \"simplechunkloaders:limited\", \"input\": {\"item\": \"minecraft:dirt\"}, \"duration\": 200}",
                "bad.json", "{\"type\": \"simplechunkloaders:limited\", \"input\": {\"item\": \"minecraft:nothing\"}, \"duration\": 5}");
        StringBuilder found = new StringBuilder();
        for (String id : new String[]{"ender_pearl", "ender_eye", "end_crystal", "dirt"}) {
            // No null check is made on limited, because every id in the loop is expected to have a
            // limited fuel. The automatable lookup may give null, shown as "-".
            LCLRecipe limited = SCLLimited.RECIPE_REGISTRY.getRecipe(level.getRecipeManager(), null, stack("minecraft:" + id, 1));
            ACLRecipe automatable = SCAutomatable.RECIPE_REGISTRY.getRecipe(level.getRecipeManager(), null, stack("minecraft:" + id, 1));
            found.append(id).append(' ').append(limited.getDuration()).append(' ').append(automatable == null ? "-" : automatable.getDuration()).append(", ");
        }
        // The defaults are the same for both types: pearl 27000, eye 40500, crystal 54000 ticks.
        // Dirt has a limited fuel only, because its file's type is limited. 27000 ticks at 20 per
        // second is 22 min 30 s.
        assertEquals("ender_pearl 27000 27000, ender_eye 40500 40500, end_crystal 54000 54000, dirt 200 -, ", found.toString());
    }

    @Test
    void theDeserializersRefuseAMissingOrUnknownInputAndAMissingOrNegativeDuration() {
        String dirt = "\"input\": {\"item\": \"minecraft:dirt\"}";
        // Each pair is the JSON and the expected start of the error message, or null when the JSON
        // must be read. A duration of 0 passes while -1 fails, so the readers accept 0 and up.
        String[][] cases = {{"{\"duration\": 5}", "\"input\" is"}, {"{\"input\": {\"item\": \"minecraft:nothing\"}}", "\"input\" is"},
                {"{" + dirt + "}", "\"duration\" is"}, {"{" + dirt + ", \"duration\": -1}", "\"duration\" is"}, {"{" + dirt + ", \"duration\": 0}", null}};
        for (String[] c : cases) {
            JsonObject jo = JsonParser.parseString(c[0]).getAsJsonObject();
            // Both readers get the same JSON, so the limited and automatable formats must keep the
            // same rules.
            for (Executable read : new Executable[]{() -> LCLDeserializer.read(ID, jo, null), () -> ACLDeserializer.read(ID, jo, null)}) {
                if (c[1] == null) {
                    assertDoesNotThrow(read);
                } else {
                    // Only the start of the message is compared, so its wording after "input" or
                    // "duration" is free.
                    assertTrue(assertThrows(JsonParseException.class, read).getMessage().startsWith(c[1]));
                }
            }
        }
    }

    @Test
    void lookUpsFindFuelByItemAndAllFuelsForTheLoaderItself() throws Exception {
        RecipeManager recipes = level(dir).getRecipeManager();
        assertNull(SCLLimited.RECIPE_REGISTRY.getRecipe(recipes, null, ItemStack.EMPTY));
        assertNull(SCAutomatable.RECIPE_REGISTRY.getRecipe(recipes, null, ItemStack.EMPTY));
        // Read in order: a pearl matches 1 fuel; the loader's own item finds all 3 defaults; the
        // other loader's item and the plain id string find none; output lookups find none;
        // has-input is true, has-output false.
        assertEquals("1 3 0 0 0 true false", lookUps(SCLLimited.RECIPE_REGISTRY, SCLLimited.LOADER, SCAutomatable.LOADER, recipes));
        assertEquals("1 3 0 0 0 true false", lookUps(SCAutomatable.RECIPE_REGISTRY, SCAutomatable.LOADER, SCLLimited.LOADER, recipes));
    }

    /**
     * Joins seven lookups into one space-separated string in a fixed order; the fourth passes the
     * id as a String, not a stack.
     */
    private static String lookUps(ISearchableRegistry<?> registry, Block own, Block other, RecipeManager recipes) {
        ItemStack pearl = stack("minecraft:ender_pearl", 1);
        return registry.getRecipesWithInput(recipes, ID, null, pearl).size() + " "
                + registry.getRecipesWithInput(recipes, ID, null, new ItemStack(own)).size() + " "
                + registry.getRecipesWithInput(recipes, ID, null, new ItemStack(other)).size() + " "
                + registry.getRecipesWithInput(recipes, ID, null, "minecraft:ender_pearl").size() + " "
                + registry.getRecipesWithOutput(recipes, ID, null, pearl).size() + " "
                + registry.hasRecipeWithInput(recipes, ID, null, pearl) + " "
                + registry.hasRecipeWithOutput(recipes, ID, null, pearl);
    }

    @Test
    void jeiShowsEveryFuelOfBothTypesWithTheLoadersAsCatalysts() throws Exception {
        // Called only to load the mod and install a level with the default recipes; the returned
        // level is not needed.
        level(dir);
        JEIPlugin plugin = new JEIPlugin();
        JeiRuntime jei = new JeiRuntime(plugin);
        assertEquals("simplechunkloaders:main", plugin.getPluginUid().toString());
        // Automatable comes first, then limited; the catalyst check below depends on this index
        // order.
        assertEquals(List.of(AutomatableRecipeCategory.ID, LimitedRecipeCategory.ID), jei.categories.stream().map(c -> c.getRecipeType().getUid()).toList());
        // The expected pearl row: the input slot at 1,1 and its 27000 ticks printed as 0:22:30 at
        // 106,6 in the colour that Color4 computes from 255,127,127.
        String pearl = "[INPUT slot at 1,1 [1 minecraft:ender_pearl]] [text \"0:22:30\" at 106,6 colour " + Integer.toHexString(Color4.calcMCColor(255, 127, 127)) + "]";
        for (int i = 0; i < 2; i++) {
            List<String> rows = jei.rows(jei.categories.get(i));
            // Three rows, one per default fuel, with the pearl third in both categories.
            assertEquals(3, rows.size());
            assertEquals(pearl, rows.get(2));
            String loader = i == 0 ? "automatable_loader" : "limited_loader";
            assertEquals("[1 simplechunkloaders:" + loader + "]", jei.catalysts.get(jei.categories.get(i).getRecipeType()).toString());
        }
    }
}
