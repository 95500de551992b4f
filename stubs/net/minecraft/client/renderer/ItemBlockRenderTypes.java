package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the client's table of block render layers. */
public final class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> TYPES = new HashMap<>();

    private ItemBlockRenderTypes() {}

    public static void setRenderLayer(Block block, RenderType type) { TYPES.put(block, type); }

    /**
     * Blocks with no layer set give null here; the game gives solid.
     */
    public static RenderType getChunkRenderType(BlockState state) { return TYPES.get(state.getBlock()); }
}
