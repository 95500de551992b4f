package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import net.neoforged.fml.common.Mod;

/** Stand-in for the loader: constructs each @Mod class once, as the game does at start. */
public final class ModLoader {
    private static final Map<String, Object> MODS = new HashMap<>();

    private ModLoader() {}

    public static synchronized Object load(Class<?> modClass) throws ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClass + " has no @Mod");
        }
        if (!MODS.containsKey(mod.value())) {
            MODS.put(mod.value(), modClass.getConstructor().newInstance());
        }
        return MODS.get(mod.value());
    }
}
