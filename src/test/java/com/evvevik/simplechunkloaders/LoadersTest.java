/*
 * Runs both loaders end to end in the test host: placing them, opening their menus, moving fuel by
 * shift-click or hopper, burning it tick by tick, and breaking them. Throughout, it watches the
 * forced-chunk set and the time-left label of the open screen. Later tests cover two loaders
 * sharing a chunk, zero-length fuel, saving and reloading a level, and reading the limited tile's
 * older NBT layout. Fuel times come from the defaults (a pearl is 27000 ticks) unless a test
 * writes its own datapack.
 */
package com.evvevik.simplechunkloaders;

import static com.evvevik.simplechunkloaders.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evvevik.simplechunkloaders.base.LoaderList;
import com.evvevik.simplechunkloaders.m_automatable.AutoChunkLoaderContainer;
import com.evvevik.simplechunkloaders.m_automatable.AutoChunkLoaderScreen;
import com.evvevik.simplechunkloaders.m_automatable.AutoChunkLoaderTile;
import com.evvevik.simplechunkloaders.m_automatable.SCAutomatable;
import com.evvevik.simplechunkloaders.m_limited.LimitedChunkLoaderContainer;
import com.evvevik.simplechunkloaders.m_limited.LimitedChunkLoaderScreen;
import com.evvevik.simplechunkloaders.m_limited.LimitedChunkLoaderTile;
import com.evvevik.simplechunkloaders.m_limited.SCLLimited;
import com.evvevik.vlib.core.obj.tileentity.base.SaveDataType;

import java.nio.file.Path;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadersTest {
    /**
     * x and z of 40 put AUTO in chunk 2,2, apart from POS in chunk 0,0, so the two loaders force
     * different chunks.
     */
    private static final BlockPos AUTO = new BlockPos(40, 64, 40);

    @TempDir
    Path dir;

    @Test
    void playerFillsItAndItLoadsItsChunkUntilBroken() throws Exception {
        ServerLevel level = level(dir);
        Player player = place(level, SCLLimited.LOADER, POS);
        use(level, player, POS);
        AbstractContainerMenu menu = assertInstanceOf(LimitedChunkLoaderContainer.class, player.containerMenu);
        assertInstanceOf(LimitedChunkLoaderScreen.class, Minecraft.getInstance().screen);
        // 37 slots are the fuel slot 0 and the player's 36. The moves below show menu slot 1
        // holding inventory index 9 and slot 2 index 10.
        assertEquals("37 7,48", menu.slots.size() + " " + menu.getSlot(1).x + "," + menu.getSlot(1).y);

        player.getInventory().setItem(9, stack("minecraft:dirt", 1));
        // Without a datapack, dirt is no fuel, so the shift-click leaves it where it was.
        menu.quickMoveStack(player, 1);
        assertEquals("1 minecraft:dirt", player.getInventory().getItem(9).toString());
        player.getInventory().setItem(10, stack("minecraft:ender_pearl", 3));
        menu.quickMoveStack(player, 2);
        assertEquals("3 minecraft:ender_pearl", menu.getSlot(0).getItem().toString());
        // Filling the slot alone forces nothing; that waits for a tick.
        assertFalse(level.getForcedChunks().contains(CHUNK));

        // The first pearl is taken at once and 100 ticks pass: 27000 - 100 = 26900 ticks, or 1345
        // s, which is 0:22:25.
        tick(level, 100);
        assertEquals("2 minecraft:ender_pearl", menu.getSlot(0).getItem().toString());
        assertTrue(level.getForcedChunks().contains(CHUNK));
        assertEquals("0:22:25", timeLeft());

        // Emptying the slot does not stop the run already under way; the pearls land in menu slot
        // 36 and are then moved back in.
        menu.quickMoveStack(player, 0);
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        assertEquals("2 minecraft:ender_pearl", menu.getSlot(36).getItem().toString());
        menu.quickMoveStack(player, 36);
        // stillValid depends on where the player stands, so the player is put at the block first.
        player.setPos(POS);
        assertTrue(menu.stillValid(player));

        // The forced chunk is released and the 2 waiting pearls are dropped; the pearl already
        // burning is gone for good.
        level.removeBlock(POS, false);
        assertFalse(menu.stillValid(player));
        assertFalse(level.getForcedChunks().contains(CHUNK));
        assertEquals("2 minecraft:ender_pearl", ((ItemEntity) level.getEntities().get(0)).getItem().toString());
    }

    @Test
    void burnsChainWhileFuelLastsThenTheChunkIsReleased() throws Exception {
        // A 40-tick limited dirt fuel makes runs short enough to count tick by tick.
        ServerLevel level = level(dir, "dirt.json", "{\"type\": \"simplechunkloaders:limited\", \"input\": {\"item\": \"minecraft:dirt\"}, \"duration\": 40}");
        Player player = place(level, SCLLimited.LOADER, POS);
        LimitedChunkLoaderTile tile = (LimitedChunkLoaderTile) level.getBlockEntity(POS);
        // insertFuel gives back what did not fit; empty means both dirt went in.
        assertTrue(tile.insertFuel(stack("minecraft:dirt", 2)).isEmpty());
        use(level, player, POS);

        // After 40 ticks the first run has reached its 40 and one dirt is still waiting.
        tick(level, 40);
        assertEquals("40 1 minecraft:dirt", tile.getCurrentProgress() + " " + tile.getHandler().getItem(0));
        // The second dirt is taken on the next tick and the count restarts at 1, with no gap
        // between runs.
        tick(level, 1);
        assertEquals("1 empty", tile.getCurrentProgress() + " " + tile.getHandler().getItem(0));
        tick(level, 38);
        assertTrue(level.getForcedChunks().contains(CHUNK));
        // 1 + 38 + 1 = 40: the chunk is released on the tick the last run reaches its duration
        // with no fuel left.
        tick(level, 1);
        assertFalse(level.getForcedChunks().contains(CHUNK));
        assertEquals("0:00:00", timeLeft());
    }

    @Test
    void aChunkStaysForcedUntilItsLastLoaderIsBroken() throws Exception {
        ServerLevel level = level(dir);
        // x 15 is still chunk 0, so both loaders force the same chunk as POS.
        BlockPos other = new BlockPos(15, 64, 0);
        for (BlockPos pos : new BlockPos[]{POS, other}) {
            place(level, SCLLimited.LOADER, pos);
            ((LimitedChunkLoaderTile) level.getBlockEntity(pos)).insertFuel(stack("minecraft:ender_pearl", 1));
        }
        tick(level, 1);
        // The chunk stays forced as long as another loader in it is still running.
        level.removeBlock(POS, false);
        assertTrue(level.getForcedChunks().contains(CHUNK));
        level.removeBlock(other, false);
        assertFalse(level.getForcedChunks().contains(CHUNK));
    }

    @Test
    void placedByHandFedByShiftClickItBurnsAndDropsItsFuel() throws Exception {
        ServerLevel level = level(dir);
        Player player = new Player(level);
        player.setDirection(Direction.EAST);
        place(level, SCAutomatable.LOADER, POS, player);
        AutoChunkLoaderTile tile = (AutoChunkLoaderTile) level.getBlockEntity(POS);
        // The placer looks EAST, so the tile faces back at it, WEST.
        assertEquals(Direction.WEST, tile.getFacing());

        use(level, player, POS);
        assertInstanceOf(AutoChunkLoaderContainer.class, player.containerMenu);
        assertInstanceOf(AutoChunkLoaderScreen.class, Minecraft.getInstance().screen);
        player.getInventory().setItem(9, stack("minecraft:dirt", 1));
        // Dirt is no automatable fuel, so it stays in inventory index 9, and the next setItem
        // simply overwrites it.
        player.containerMenu.quickMoveStack(player, 1);
        assertTrue(tile.getItem(0).isEmpty());
        player.getInventory().setItem(9, stack("minecraft:ender_pearl", 3));
        player.containerMenu.quickMoveStack(player, 1);
        assertEquals("3 minecraft:ender_pearl", tile.getItem(0).toString());
        assertEquals("0:00:00", timeLeft());

        tick(level, 20);
        assertEquals("2 minecraft:ender_pearl", tile.getItem(0).toString());
        assertTrue(level.getForcedChunks().contains(CHUNK));
        // After 20 ticks, 26980 ticks are left, or 1349 s, which is 0:22:29.
        assertEquals("0:22:29", timeLeft());
        // False here, unlike the first test, because this player was never moved to the block.
        assertFalse(player.containerMenu.stillValid(player));

        level.removeBlock(POS, false);
        assertFalse(level.getForcedChunks().contains(CHUNK));
        assertEquals("2 minecraft:ender_pearl", ((ItemEntity) level.getEntities().get(0)).getItem().toString());
    }

    @Test
    void automationPutsFuelInFromEverySideAndTakesNothingOut() throws Exception {
        ServerLevel level = level(dir);
        place(level, SCAutomatable.LOADER, POS);
        AutoChunkLoaderTile tile = (AutoChunkLoaderTile) level.getBlockEntity(POS);
        for (Direction side : Direction.values()) {
            // From every one of the six sides, dirt comes back whole while a pearl is taken, and
            // nothing can be pulled out; 6 pearls in all.
            assertEquals("1 minecraft:dirt", HopperBlockEntity.addItem(tile, stack("minecraft:dirt", 1), side).toString());
            assertTrue(HopperBlockEntity.addItem(tile, stack("minecraft:ender_pearl", 1), side).isEmpty());
            assertFalse(tile.canTakeItemThroughFace(0, tile.getItem(0), side));
        }
        assertEquals("6 minecraft:ender_pearl", tile.getItem(0).toString());
    }

    @Test
    void theChunkIsForcedWhileFuelWaitsAndReleasedWhenTheRunEnds() throws Exception {
        // A zero-tick automatable dirt fuel tests a run that ends as soon as it starts.
        ServerLevel level = level(dir, "dirt.json", "{\"type\": \"simplechunkloaders:automatable\", \"input\": {\"item\": \"minecraft:dirt\"}, \"duration\": 0}");
        place(level, SCAutomatable.LOADER, POS);
        AutoChunkLoaderTile tile = (AutoChunkLoaderTile) level.getBlockEntity(POS);
        HopperBlockEntity.addItem(tile, stack("minecraft:dirt", 2), Direction.UP);
        tick(level, 1);
        // One dirt is taken on the first tick, and the chunk is forced while the second one waits.
        assertEquals("1 minecraft:dirt true", tile.getItem(0) + " " + level.getForcedChunks().contains(CHUNK));
        tick(level, 1);
        // Once the last dirt is used and its zero-length run ends, the chunk is released on the
        // same tick.
        assertEquals("empty false", tile.getItem(0) + " " + level.getForcedChunks().contains(CHUNK));
    }

    @Test
    void loadersMidBurnGoOnAfterASaveAndARestart() throws Exception {
        ServerLevel level = level(dir);
        place(level, SCLLimited.LOADER, POS);
        place(level, SCAutomatable.LOADER, AUTO);
        ((LimitedChunkLoaderTile) level.getBlockEntity(POS)).insertFuel(stack("minecraft:ender_pearl", 3));
        HopperBlockEntity.addItem((AutoChunkLoaderTile) level.getBlockEntity(AUTO), stack("minecraft:ender_pearl", 3), Direction.UP);
        tick(level, 100);

        // load returns a new level, so the tiles are looked up again from it.
        level = ServerLevel.load(level.getRecipeManager(), level.save());
        LimitedChunkLoaderTile limited = (LimitedChunkLoaderTile) level.getBlockEntity(POS);
        AutoChunkLoaderTile auto = (AutoChunkLoaderTile) level.getBlockEntity(AUTO);
        // Both chunks are forced again right after loading, before any tick.
        assertEquals(Set.of(CHUNK, new ChunkPos(AUTO).toLong()), level.getForcedChunks());
        tick(level, 1);
        // 27000 - 100 - 1 = 26899 for both types; the limited tile gives it as duration minus
        // progress, the automatable one directly.
        assertEquals("2 minecraft:ender_pearl 26899", limited.getHandler().getItem(0) + " " + (limited.getCurrentDuration() - limited.getCurrentProgress()));
        assertEquals("2 minecraft:ender_pearl 26899", auto.getItem(0) + " " + auto.getTicksLeft());
    }

    @Test
    void theLoaderListIsReadBackAfterARestart() throws Exception {
        ServerLevel level = level(dir);
        // The list is used with no loader block at POS, so only the saved list can bring the chunk
        // back after the restart.
        LoaderList.of(level).load(POS);
        level = ServerLevel.load(level.getRecipeManager(), level.save());
        LoaderList.of(level).unLoad(POS);
        assertFalse(level.getForcedChunks().contains(CHUNK));
    }

    @Test
    void theLimitedTileReadsEarlierAndCurrentSaves() throws Exception {
        ServerLevel level = level(dir);
        place(level, SCLLimited.LOADER, POS);
        LimitedChunkLoaderTile tile = (LimitedChunkLoaderTile) level.getBlockEntity(POS);
        // The older layout: an "inv" tag with "Items" entries keyed "Slot", "id" and "Count", and
        // an "t" timer with "d" and "p".
        CompoundTag item = new CompoundTag();
        item.putInt("Slot", 0);
        item.putString("id", "minecraft:ender_pearl");
        item.putInt("Count", 5);
        ListTag items = new ListTag();
        items.add(item);
        CompoundTag inv = new CompoundTag();
        inv.put("Items", items);
        CompoundTag timer = new CompoundTag();
        timer.putInt("d", 1199);
        timer.putInt("p", 199);
        CompoundTag earlier = new CompoundTag();
        earlier.put("inv", inv);
        earlier.put("t", timer);

        // Reading the older tag gives duration 1200 and progress 200 from its 1199 and 199, one
        // higher each.
        tile.load(earlier, SaveDataType.WORLD);
        // Loading an empty tag afterwards must leave the values read above in place.
        tile.load(new CompoundTag(), SaveDataType.WORLD);
        // The current save format, read into a second tile, must give the same fuel, duration and
        // progress.
        CompoundTag current = tile.save(new CompoundTag(), SaveDataType.WORLD);
        place(level, SCLLimited.LOADER, AUTO);
        LimitedChunkLoaderTile copy = (LimitedChunkLoaderTile) level.getBlockEntity(AUTO);
        copy.load(current, SaveDataType.WORLD);
        for (LimitedChunkLoaderTile read : new LimitedChunkLoaderTile[]{tile, copy}) {
            assertEquals("5 minecraft:ender_pearl 1200 200", read.getHandler().getItem(0) + " " + read.getCurrentDuration() + " " + read.getCurrentProgress());
        }
        // Progress 200 of 1200 is a run under way, so one tick forces the chunk.
        tick(level, 1);
        assertTrue(level.getForcedChunks().contains(CHUNK));
    }
}
