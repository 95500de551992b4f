/*
 * Asset module named "assets" that cannot be disabled and exposes a shared machine GUI texture
 * location; its client asset registration adds nothing.
 */
package com.evvevik.simplechunkloaders;

import com.evvevik.vlib.core.util.wrapped.VLID;
import com.evvevik.vlib.core.util.wrapped.VLRegistryClient;
import com.evvevik.vlib.module.base.VLModule;
import com.evvevik.vlib.module.config.IConfig;
import com.evvevik.vlib.module.interfaces.IRegisterAssetsClient;

import net.minecraft.resources.ResourceLocation;

public class MAssets extends VLModule implements IRegisterAssetsClient
{
    public MAssets()
    {
        super("assets");
    }

    @Override
    public void setupModule() {}

    @Override
    public boolean canDisable()
    {
        return false;
    }

    /**
     * Resolved once when the class loads and shared by any screen that draws machine graphics.
     */
    public static final ResourceLocation MACHINE_ASSETS =
            VLID.of("envirocore:textures/gui/themes/default/machines.png");

    @Override
    public void registerAssetsClient(IConfig cfg, VLRegistryClient reg)
    {
    }
}
