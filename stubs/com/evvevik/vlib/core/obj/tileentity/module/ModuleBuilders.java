package com.evvevik.vlib.core.obj.tileentity.module;

/** Replacement of vlib's module builders. */
public final class ModuleBuilders {
    private ModuleBuilders() {}

    public static LongTrackerModule.Builder longTracker() {
        return new LongTrackerModule.Builder();
    }
}
