/*
 * Module for the automatable chunk loader. registerAssets creates the block, menu type and block
 * entity type and stores them in static fields that the other classes read. registerAssetsClient
 * then links the menu to its screen and sets the block's render layer. The datapack recipe
 * registry is created when the class loads, and the JEI category and the tile share it.
 */
package com.evvevik.simplechunkloaders.m_automatable;

import com.evvevik.simplechunkloaders.m_automatable.datapack.ACLRegistry;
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

public class SCAutomatable extends VLModule implements IRegisterAssets, IRegisterAssetsClient
{
    private static SCAutomatable INSTANCE;
    /**
     * Creates the instance on first call; SimpleChunkLoaders.setupMod adds it as a child.
     */
    public static SCAutomatable getInstance()
    {
        if(INSTANCE == null) INSTANCE = new SCAutomatable();
        return INSTANCE;
    }

    /**
     * These stay null until registerAssets runs, so code that reads them before registration gets
     * null.
     */
    public static Block LOADER;
    public static BlockEntityType<?> LOADER_TILE_TYPE;
    public static MenuType<AutoChunkLoaderContainer> LOADER_CONTAINER;

    public static final ACLRegistry RECIPE_REGISTRY = new ACLRegistry();

    private SCAutomatable()
    {
        super("automatable");
    }

    @Override
    public void setupModule()
    {

    }

    @Override
    public void registerAssets(IConfig cfg, VLRegistry reg)
    {
        // The block must be assigned first: the menu and tile type IDs come from
        // VLID.from(LOADER), and the tile type is bound to this block.
        reg.registerBlock(LOADER = new AutoChunkLoaderBlock());

        reg.registerContainerType(LOADER_CONTAINER = VLContainerType.create(
                AutoChunkLoaderContainer::new,
                VLID.from(LOADER)));

        reg.registerTileType(LOADER_TILE_TYPE = VLTileType.create(AutoChunkLoaderTile::new, VLID.from(LOADER), LOADER));
    }

    @Override
    public void registerAssetsClient(IConfig cfg, VLRegistryClient reg)
    {
        // Needs LOADER_CONTAINER, so this must run after registerAssets has set it.
        reg.registerScreenFactory(LOADER_CONTAINER, AutoChunkLoaderScreen::new);

        // Cutout rendering lets the fully transparent pixels in the block's texture show as holes.
        reg.setRenderType(LOADER, RenderType.cutout());
    }
}
