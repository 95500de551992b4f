package com.evvevik.vlib.modloader;

import com.evvevik.vlib.core.util.wrapped.VLRegistry;
import com.evvevik.vlib.core.util.wrapped.VLRegistryClient;
import com.evvevik.vlib.module.base.VLModule;
import com.evvevik.vlib.module.config.IConfig;
import com.evvevik.vlib.module.interfaces.IRegisterAssets;
import com.evvevik.vlib.module.interfaces.IRegisterAssetsClient;

import java.util.ArrayList;
import java.util.List;

/** Replacement of vlib's mod base: setupMod() adds modules, which then set up and register in order. */
public abstract class VLForgeMod {
    private final List<VLModule> children = new ArrayList<>();

    protected VLForgeMod(String modid) {
        setupMod();
        VLRegistry registry = new VLRegistry(modid);
        VLRegistryClient client = new VLRegistryClient();
        children.forEach(VLModule::setupModule);
        for (VLModule module : children) {
            if (module instanceof IRegisterAssets assets) {
                assets.registerAssets(IConfig.EMPTY, registry);
            }
        }
        for (VLModule module : children) {
            if (module instanceof IRegisterAssetsClient assets) {
                assets.registerAssetsClient(IConfig.EMPTY, client);
            }
        }
    }

    public abstract void setupMod();

    protected void addChild(VLModule module) {
        children.add(module);
    }
}
