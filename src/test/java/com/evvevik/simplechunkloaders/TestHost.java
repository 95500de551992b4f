/*
 * Gives the tests a small host to run in. level() loads the mod and builds a ServerLevel over its
 * recipes, optionally with a datapack, and installs it as the client's level. place() and use()
 * act for a player, stack() builds items by id, and tick() advances the level. timeLeft() renders
 * the open screen and reads its time label. The client's screen and level are shared between
 * calls, so timeLeft only works after use() has opened a menu.
 */
package com.evvevik.simplechunkloaders;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;

/** What the tests need of the host: the mod loaded once, a level, a player's hands and eyes. */
final class TestHost {
    static final BlockPos POS = new BlockPos(8, 64, 8);
    /**
     * The same long key form that getForcedChunks holds, so tests compare it directly.
     */
    static final long CHUNK = new ChunkPos(POS).toLong();

    private TestHost() {}

    /** A level over the mod's recipes and, when files are given as path and JSON pairs, a datapack of them. */
    static ServerLevel level(Path dir, String... files) throws Exception {
        ModLoader.load(SimpleChunkLoaders.class);
        // Files come in name and JSON pairs; an odd count throws at files[i + 1].
        for (int i = 0; i < files.length; i += 2) {
            // Written under the "test" namespace's recipe folder inside dir.
            Path file = dir.resolve("data/test/recipe/" + files[i]);
            Files.createDirectories(file.getParent());
            Files.writeString(file, files[i + 1]);
        }
        // With no files, null is passed instead of dir, so only the mod's own recipes load.
        ServerLevel level = new ServerLevel(RecipeManager.load(files.length > 0 ? dir : null));
        Minecraft.getInstance().level = level;
        return level;
    }

    static Player place(ServerLevel level, Block block, BlockPos pos) {
        return place(level, block, pos, new Player(level));
    }

    static Player place(ServerLevel level, Block block, BlockPos pos, Player player) {
        ((BlockItem) block.asItem()).place(level, pos, player, new ItemStack(block));
        return player;
    }

    static void use(ServerLevel level, Player player, BlockPos pos) {
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), count);
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** The time-left label of the open screen, as drawn (else the whole line, if not in the text colour). */
    static String timeLeft() {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        // Keeps only the drawn text lines and takes the second; this throws if fewer than two are
        // drawn.
        String drawn = graphics.drawn.stream().filter(line -> line.startsWith("text")).toList().get(1);
        // Skips the six characters of text and a quote, so a line like text "0:22:25" at … colour
        // ff404040 gives 0:22:25.
        return drawn.endsWith(" colour ff404040") ? drawn.substring(6, drawn.indexOf('"', 6)) : drawn;
    }
}
