package com.evvevik.vlib.module.interfaces;

import com.evvevik.vlib.core.util.wrapped.VLRegistry;
import com.evvevik.vlib.module.config.IConfig;

/** Replacement of vlib's hook for a module's blocks, tiles and menus. */
public interface IRegisterAssets {
    void registerAssets(IConfig config, VLRegistry registry);
}
