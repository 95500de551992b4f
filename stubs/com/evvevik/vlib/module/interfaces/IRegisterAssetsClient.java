package com.evvevik.vlib.module.interfaces;

import com.evvevik.vlib.core.util.wrapped.VLRegistryClient;
import com.evvevik.vlib.module.config.IConfig;

/** Replacement of vlib's hook for a module's screens and render types. */
public interface IRegisterAssetsClient {
    void registerAssetsClient(IConfig config, VLRegistryClient registry);
}
