package net.minecraft.core;

/** Stand-in: the registry access handed to saving code; the stand-in host passes none. */
public interface HolderLookup {
    interface Provider {}
}
