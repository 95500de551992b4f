package com.evvevik.vlib.module.base;

/** Replacement of vlib's module: a named part of a mod; nothing here reads the name. */
public abstract class VLModule {
    protected VLModule(String name) {}

    public abstract void setupModule();

    public boolean canDisable() {
        return true;
    }
}
