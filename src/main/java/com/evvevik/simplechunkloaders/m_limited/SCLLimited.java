/*
 * Module named "limited" that registers the limited chunk loader's block, menu type, block entity
 * type, client screen and render layer. It also holds the fuel recipe registry that the tile
 * queries. Its static asset fields stay null until registerAssets runs, so any code that reads
 * them must run after registration.
 */
package com.evvevik.simplechunkloaders.m_limited;

import com.evvevik.simplechunkloaders.m_limited.datapack.LCLRegistry;
import com.evvevik.vlib.core.util.wrapped.VLContainerType;
import com.evvevik.vlib.core.util.wrapped.VLID;
import com.evvevik.vlib.core.util.wrapped.VLRegistry;
import com.evvevik.vlib.core.util.wrapped.VLRegistryClient;
import com.evvevik.vlib.core.util.wrapped.VLTileType;
import com.evvevik.vlib.module.base.VLModule;
import com.evvevik.vlib.module.config.IConfig;
import com.evvevik.vlib.module.interfaces.IRegisterAssets;
import com.evvevik.vlib.module.interfaces.IRegisterAssetsClient;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class SCLLimited extends VLModule implements IRegisterAssets, IRegisterAssetsClient {

    private static SCLLimited INSTANCE;

    // Assets
    public static Block                                   LOADER;
    public static BlockEntityType<?>                      LOADER_TILE_TYPE;
    public static MenuType<LimitedChunkLoaderContainer> LOADER_CONTAINER;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static SCLLimited getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SCLLimited();
        }
        return INSTANCE;
    }

    public static final LCLRegistry RECIPE_REGISTRY = new LCLRegistry();

    private SCLLimited() {
        super("limited");
    }

    @Override
    public void setupModule() {
        // Do nothing
    }

    @Override
    public void registerAssets(final IConfig iConfig, final VLRegistry reg) {
        // LOADER is assigned first because the container and tile types below take their ids from
        // it through VLID.from.
        reg.registerBlock(LOADER = new LimitedChunkLoaderBlock());
        reg.registerContainerType(LOADER_CONTAINER = VLContainerType.create(LimitedChunkLoaderContainer::new, VLID.from(LOADER)));
        // The tile type is bound to LOADER alone, so only that block can host a
        // LimitedChunkLoaderTile.
        reg.registerTileType(LOADER_TILE_TYPE = VLTileType.create(LimitedChunkLoaderTile::new, VLID.from(LOADER), new Block[]{LOADER}));
    }

    @Override
    public void registerAssetsClient(final IConfig iConfig, final VLRegistryClient reg) {
        reg.registerScreenFactory(LOADER_CONTAINER, LimitedChunkLoaderScreen::new);
        // Cutout rendering keeps the fully transparent texels of the block model see-through.
        reg.setRenderType(LOADER, new RenderType[]{RenderType.cutout()});
    }
}
