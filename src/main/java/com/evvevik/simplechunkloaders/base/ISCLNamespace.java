/*
 * Gives implementing classes default values for this mod's namespace id and its displayed name.
 */
package com.evvevik.simplechunkloaders.base;

import com.evvevik.valkyrielib.registry.IModNamespace;

public interface ISCLNamespace extends IModNamespace {

    @Override
    default String getModNamespace() { return "simplechunkloaders"; }

    @Override
    default String getModNameLocalized() { return "Simple Chunk Loaders"; }

}
