/*
 * Per-level saved data that tracks which block positions are loading chunks and forces or releases
 * their chunks to match. Loaders call of() to get the level's single instance, then load() or
 * unLoad(). The position list is written to and read from the level's data storage, so forced
 * chunks can be tracked across restarts.
 */
package com.evvevik.simplechunkloaders.base;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.saveddata.SavedData;

public class LoaderList extends SavedData
{
    private static final String NAME = "simplechunkloaders_loaded";

    private final ServerLevel world;
    /**
     * Holds no duplicates, because load() checks contains() before adding.
     */
    private final List<BlockPos> loaded = new ArrayList<>();

    private LoaderList(ServerLevel world)
    {
        this.world = world;
    }

    /**
     * Each stored entry must be an int array of at least x, y, z, which is the layout save()
     * writes.
     */
    private static LoaderList read(ServerLevel world, CompoundTag nbt, HolderLookup.Provider reg)
    {
        LoaderList list = new LoaderList(world);

        ListTag positions = nbt.getList("positions", Tag.TAG_INT_ARRAY);
        for(int i = 0; i < positions.size(); i++)
        {
            int[] pos = positions.getIntArray(i);
            list.loaded.add(new BlockPos(pos[0], pos[1], pos[2]));
        }

        return list;
    }

    /**
     * Returns the instance already cached in the level's storage under NAME, or else reads it from
     * disk or builds an empty one, so every caller in a level shares one list.
     */
    public static LoaderList of(ServerLevel world)
    {
        return world.getDataStorage()
                .computeIfAbsent(new Factory<>(() -> new LoaderList(world), (nbt, reg) -> read(world, nbt, reg), null), NAME);
    }

    /**
     * Runs on every server tick of an active loader; the contains() check and force()'s state test
     * keep repeated calls cheap. The chunk is forced even when the position is already listed,
     * which restores the forced state if it was lost.
     */
    public void load(BlockPos pos)
    {
        if(!loaded.contains(pos))
        {
            // immutable() stores a fixed copy so a mutable position passed in cannot change later.
            loaded.add(pos.immutable());
            this.setDirty();
        }
        force(new ChunkPos(pos), true);
    }

    /**
     * Does nothing unless the position was listed. ChunkPos uses block coordinates shifted right
     * by 4, so blocks at x 17 and x 30 both fall in chunk x 1.
     */
    public void unLoad(BlockPos pos)
    {
        if(loaded.remove(pos))
        {
            ChunkPos chunk = new ChunkPos(pos);
            // keep the chunk forced while another loader still sits in it
            if(loaded.stream().noneMatch(p -> chunk.equals(new ChunkPos(p))))
            {
                force(chunk, false);
            }
            this.setDirty();
        }
    }

    /**
     * Calls setChunkForced only when the current forced state differs from the one requested.
     */
    private void force(ChunkPos chunk, boolean state)
    {
        if(world.getForcedChunks().contains(chunk.toLong()) != state)
        {
            world.setChunkForced(chunk.x, chunk.z, state);
        }
    }

    @Override
    public CompoundTag save(CompoundTag nbt, HolderLookup.Provider reg)
    {
        ListTag list = new ListTag();

        for(BlockPos pos : loaded)
        {
            list.add(new IntArrayTag(new int[]{pos.getX(), pos.getY(), pos.getZ()}));
        }

        nbt.put("positions", list);

        return nbt;
    }
}
