/*
 * Registers the "limited" module under the main module taken from SimpleChunkLoaders.PROXY's
 * module loader. It adds one block feature holding BlockLimitedLoader. Its init and lifecycle
 * hooks do nothing.
 */
package com.evvevik.simplechunkloaders.m_limited;

import com.evvevik.simplechunkloaders.SimpleChunkLoaders;
import com.evvevik.simplechunkloaders.m_limited.block.BlockLimitedLoader;
import com.evvevik.valkyrielib.config.ConfigCategory;
import com.evvevik.valkyrielib.lifecycle.event.VLInitEvent;
import com.evvevik.valkyrielib.lifecycle.event.VLPostInitEvent;
import com.evvevik.valkyrielib.lifecycle.event.VLPreInitEvent;
import com.evvevik.valkyrielib.module.VLModule;
import com.evvevik.valkyrielib.module.feature.VLBlocks;

public class MLimited extends VLModule {
    private static MLimited instance;

    /**
     * Created on the first call; the same instance is returned on every later call.
     */
    public static MLimited getInstance() {
        if (instance == null) {
            instance = new MLimited();
        }
        return instance;
    }


    protected MLimited() {
        super("limited", SimpleChunkLoaders.PROXY.getModuleLoader().getMainModule());
    }

    @Override
    protected void initModule() {}

    @Override
    protected void addFeatures() {
        addFeature(new VLBlocks() {
            @Override
            public void initFeature(ConfigCategory config) {
                // Added inside initFeature; the config category passed in is not used.
                addBlock(new BlockLimitedLoader());
            }
        });
    }

    @Override
    protected void preInitCommon(VLPreInitEvent event) {}

    @Override
    protected void initCommon(VLInitEvent event) {}

    @Override
    protected void postInitCommon(VLPostInitEvent event) {}

}
