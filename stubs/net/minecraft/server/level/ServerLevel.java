package net.minecraft.server.level;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** Stand-in for the server's level: forced chunks and saved data; load() reads what save() wrote. */
public class ServerLevel extends Level {
    private final Set<Long> forced = new LinkedHashSet<>();
    private final DimensionDataStorage dataStorage;

    public ServerLevel(RecipeManager recipes) { this(recipes, new CompoundTag()); }

    private ServerLevel(RecipeManager recipes, CompoundTag data) {
        super(recipes);
        dataStorage = new DimensionDataStorage(data);
    }

    public Set<Long> getForcedChunks() { return Collections.unmodifiableSet(forced); }

    public boolean setChunkForced(int x, int z, boolean add) {
        long key = new ChunkPos(x, z).toLong();
        return add ? forced.add(key) : forced.remove(key);
    }

    public DimensionDataStorage getDataStorage() { return dataStorage; }

    /**
     * Minecraft saves a level as region files and level data, not as one tag; this packs block
     * entities, forced chunks, saved data and the clock into one compound that load reads back.
     */
    public CompoundTag save() {
        CompoundTag save = new CompoundTag();
        ListTag blocks = new ListTag();
        blockEntities().forEach((pos, entity) -> {
            CompoundTag block = new CompoundTag();
            block.put("pos", new IntArrayTag(new int[]{pos.getX(), pos.getY(), pos.getZ()}));
            block.putString("block", BuiltInRegistries.BLOCK.getKey(entity.getBlockState().getBlock()).toString());
            block.put("nbt", entity.saveWithoutMetadata(null));
            blocks.add(block);
        });
        ListTag chunks = new ListTag();
        forced.forEach(key -> chunks.add(new IntArrayTag(new int[]{new ChunkPos(key).x, new ChunkPos(key).z})));
        save.put("blocks", blocks);
        save.put("forced", chunks);
        save.put("data", dataStorage.save());
        save.putLong("time", gameTime);
        return save;
    }

    public static ServerLevel load(RecipeManager recipes, CompoundTag save) {
        ServerLevel level = new ServerLevel(recipes, save.getCompound("data"));
        ListTag blocks = save.getList("blocks", Tag.TAG_COMPOUND);
        for (int i = 0; i < blocks.size(); i++) {
            CompoundTag block = blocks.getCompound(i);
            int[] p = block.getIntArray("pos");
            BlockPos pos = new BlockPos(p[0], p[1], p[2]);
            level.setBlock(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.parse(block.getString("block"))).defaultBlockState());
            level.getBlockEntity(pos).loadWithComponents(block.getCompound("nbt"), null);
        }
        ListTag chunks = save.getList("forced", Tag.TAG_INT_ARRAY);
        for (int i = 0; i < chunks.size(); i++) {
            level.setChunkForced(chunks.getIntArray(i)[0], chunks.getIntArray(i)[1], true);
        }
        level.gameTime = save.getLong("time");
        return level;
    }
}
