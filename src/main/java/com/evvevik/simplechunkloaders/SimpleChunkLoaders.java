/*
 * Mod entry point: it registers the limited and automatable loader modules as children and offers
 * a helper that builds resource IDs in this mod's namespace.
 */
package com.evvevik.simplechunkloaders;

import com.evvevik.simplechunkloaders.m_automatable.SCAutomatable;
import com.evvevik.simplechunkloaders.m_limited.SCLLimited;
import com.evvevik.vlib.core.util.wrapped.VLID;
import com.evvevik.vlib.modloader.VLForgeMod;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.common.Mod;

@Mod(SimpleChunkLoaders.MODID)
public class SimpleChunkLoaders extends VLForgeMod
{
    public static final String MODID = "simplechunkloaders";


    public SimpleChunkLoaders()
    {
        super(MODID);
    }

    @Override
    public void setupMod()
    {
        // Both modules are singletons, so each call hands the parent the same shared instance.
        addChild(SCLLimited.getInstance());
        addChild(SCAutomatable.getInstance());
    }

    /**
     * For example, id("limited_loader") yields simplechunkloaders:limited_loader.
     */
    public static ResourceLocation id(String id)
    {
        return VLID.of(MODID, id);
    }
}
