/*
 * Loads the mod through the host and checks what it registers. There must be exactly two blocks
 * after air, limited before automatable, each with an item, a tile type valid for its default
 * state, and a menu under the same id. Both blocks must be drawn with the cutout type, and both
 * recipe serializers must be present.
 */
package com.evvevik.simplechunkloaders;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theHostLoadsTheModAndItsModulesRegisterInOrder() throws Exception {
        ModLoader.load(SimpleChunkLoaders.class);
        List<ResourceLocation> ids = new ArrayList<>();
        BuiltInRegistries.BLOCK.keySet().forEach(ids::add);
        assertEquals("[minecraft:air, simplechunkloaders:limited_loader, simplechunkloaders:automatable_loader]", ids.toString());
        // subList(1, 3) skips minecraft:air, leaving the two loaders.
        for (ResourceLocation id : ids.subList(1, 3)) {
            Block block = BuiltInRegistries.BLOCK.get(id);
            assertEquals(block, ((BlockItem) BuiltInRegistries.ITEM.get(id)).getBlock());
            // A tile type valid for the block's default state means the block can own that tile.
            assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id).isValid(block.defaultBlockState()));
            assertTrue(BuiltInRegistries.MENU.containsKey(id));
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()));
        }
        // The serializer ids are the "type" values used in the test datapacks.
        assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(SimpleChunkLoaders.id("limited")));
        assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(SimpleChunkLoaders.id("automatable")));
    }
}
