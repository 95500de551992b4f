/*
 * Persists a list of active loader positions for each server world and forces the chunk of each
 * position. A chunk is released only once no listed position lies inside it. Positions are saved
 * as a "positions" list of three-int arrays.
 */
package com.evvevik.simplechunkloaders.m_limited;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntArrayNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class LoaderList extends WorldSavedData {
    private static final String NAME = "simplechunkloaders_loaded";

    private final ServerWorld world;
    private final List<BlockPos> loaded;

    private LoaderList(ServerWorld world) {
        super(NAME);
        loaded = new ArrayList<>();
        this.world = world;
    }

    public static LoaderList of(ServerWorld world) {
        return world.func_217481_x().func_215752_a(() -> new LoaderList(world), NAME);
    }

    public void load(BlockPos pos) {
        if (!loaded.contains(pos)) {
            loaded.add(pos.func_185334_h());
            this.func_76185_a();
        }
        // Runs even for a position that is already listed; force skips the call when the chunk is
        // already in the wanted state.
        force(new ChunkPos(pos), true);
    }

    public void unLoad(BlockPos pos) {
        if (loaded.remove(pos)) {
            ChunkPos chunk = new ChunkPos(pos);
            // With loaders at (0,64,0) and (15,64,15), both in chunk (0,0), removing one keeps the
            // chunk forced until the other is removed too.
            if (loaded.stream().noneMatch(other -> chunk.equals(new ChunkPos(other)))) {
                force(chunk, false);
            }
            this.func_76185_a();
        }
    }

    private void force(ChunkPos chunk, boolean add) {
        // Calls func_217458_b only when the chunk's membership in func_217469_z differs from add,
        // so repeated calls with the same value do nothing.
        if (world.func_217469_z().contains(chunk.func_201841_a()) != add) {
            world.func_217458_b(chunk.field_77276_a, chunk.field_77275_b, add);
        }
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Cleared first so that repeated reads into the same instance do not duplicate entries.
        loaded.clear();
        ListNBT list = nbt.func_150295_c("positions", 11);
        for (int i = 0; i < list.size(); i++) {
            int[] pos = list.func_150306_c(i);
            loaded.add(new BlockPos(pos[0], pos[1], pos[2]));
        }
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        ListNBT list = new ListNBT();
        for (BlockPos pos : loaded) {
            // The ints are written in the order that func_76184_a later passes them to the
            // BlockPos constructor.
            list.add(new IntArrayNBT(new int[]{pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()}));
        }
        nbt.func_218657_a("positions", list);
        return nbt;
    }

}
