package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the recipe manager: reads data/NS/recipe/**.json from class path folders and a
 * datapack folder, each file by the serializer its "type" names; a file that fails is logged, skipped. */
public class RecipeManager {
    private final Map<RecipeSerializer<?>, List<Object>> byType = new HashMap<>();

    public static RecipeManager load(Path datapack) throws IOException, URISyntaxException {
        Map<String, Path> files = new TreeMap<>();
        for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
            // Only folder entries are read, so data inside jars on the class path is skipped,
            // though Minecraft loads data from mod jars.
            if ("file".equals(url.getProtocol())) {
                collect(Path.of(url.toURI()), files);
            }
        }
        if (datapack != null) {
            collect(datapack.resolve("data"), files);
        }
        RecipeManager recipes = new RecipeManager();
        files.forEach((id, file) -> recipes.read(ResourceLocation.parse(id), file));
        return recipes;
    }

    private static void collect(Path data, Map<String, Path> files) throws IOException {
        try (Stream<Path> walk = Files.walk(data)) {
            for (Path file : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".json"))::iterator) {
                Path rel = data.relativize(file);
                if (rel.getNameCount() > 2 && rel.getName(1).toString().equals("recipe")) {
                    String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                    files.put(rel.getName(0) + ":" + path.substring(0, path.length() - 5), file);
                }
            }
        }
    }

    private void read(ResourceLocation id, Path file) {
        try {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            ResourceLocation type = ResourceLocation.parse(json.has("type") ? json.get("type").getAsString() : "");
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
            if (serializer == null) {
                throw new IllegalArgumentException("Unknown recipe serializer " + type);
            }
            byType.computeIfAbsent(serializer, k -> new ArrayList<>()).add(serializer.fromJson(id, json));
        } catch (IOException | RuntimeException e) {
            System.out.println("Parsing error loading recipe " + id + ": " + e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getAllRecipesFor(RecipeSerializer<T> type) {
        return (List<T>) Collections.unmodifiableList(byType.getOrDefault(type, List.of()));
    }
}
