package com.evvevik.vlib.module.base;

/** Replacement of vlib's module: a named part of a mod. */
public abstract class VLModule {
    private final String name;

    protected VLModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void setupModule();

    public boolean canDisable() {
        return true;
    }
}
