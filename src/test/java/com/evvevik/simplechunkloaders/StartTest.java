package com.evvevik.simplechunkloaders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvevik.simplechunkloaders.m_automatable.AutoChunkLoaderBlock;
import com.evvevik.simplechunkloaders.m_limited.LimitedChunkLoaderBlock;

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
    void hostLoadsTheModAndItsModulesRegisterInOrder() throws Exception {
        ModLoader.load(SimpleChunkLoaders.class);
        ResourceLocation limited = SimpleChunkLoaders.id("limited_loader");
        ResourceLocation automatable = SimpleChunkLoaders.id("automatable_loader");
        assertEquals("simplechunkloaders:limited_loader", limited.toString());

        List<ResourceLocation> blocks = new ArrayList<>();
        BuiltInRegistries.BLOCK.keySet().forEach(blocks::add);
        assertEquals(List.of(limited, automatable), blocks.subList(blocks.size() - 2, blocks.size()));
        assertInstanceOf(LimitedChunkLoaderBlock.class, BuiltInRegistries.BLOCK.get(limited));
        assertInstanceOf(AutoChunkLoaderBlock.class, BuiltInRegistries.BLOCK.get(automatable));
        for (ResourceLocation id : List.of(limited, automatable)) {
            Block block = BuiltInRegistries.BLOCK.get(id);
            assertEquals(block, ((BlockItem) BuiltInRegistries.ITEM.get(id)).getBlock());
            assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id).isValid(block.defaultBlockState()));
            assertTrue(BuiltInRegistries.MENU.containsKey(id));
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()));
        }
        assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(SimpleChunkLoaders.id("limited")));
        assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(SimpleChunkLoaders.id("automatable")));
    }
}
