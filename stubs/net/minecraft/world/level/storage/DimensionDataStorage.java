package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/** Stand-in for a level's saved data: read from the last save on first use, written on save. */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final CompoundTag saved;

    public DimensionDataStorage(CompoundTag saved) { this.saved = saved; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        // The registry lookup passed to the deserializer is always null here, while the game
        // passes the level's registries.
        return (T) cache.computeIfAbsent(name, n -> saved.contains(n)
                ? factory.deserializer().apply(saved.getCompound(n), null) : factory.constructor().get());
    }

    public CompoundTag save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) {
                saved.put(name, data.save(new CompoundTag(), null));
            }
        });
        return saved;
    }
}
