package com.evvevik.vlib.core.obj.tileentity.base.tick;

import com.evvevik.vlib.core.obj.tileentity.module.LongTrackerModule;
import com.evvevik.vlib.core.obj.tileentity.module.ModuleBuilders;

import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import net.minecraft.nbt.CompoundTag;

/** Replacement of vlib's process timer in int ticks; it counts as LongTrackerModule does. */
public class TickTracker {
    private final LongTrackerModule process;

    private TickTracker(LongTrackerModule process) {
        this.process = process;
    }

    public void tick() {
        process.tick();
    }

    public boolean hasStarted() {
        return process.hasStarted();
    }

    public int getCurrentDuration() {
        return (int) process.getCurrentDuration();
    }

    public int getCurrentProgress() {
        return (int) process.getCurrentProgress();
    }

    public CompoundTag serializeNBT() {
        return process.serializeNBT();
    }

    public void deserializeNBT(CompoundTag nbt) {
        process.deserializeNBT(nbt);
    }

    public static class Builder {
        private final LongTrackerModule.Builder module = ModuleBuilders.longTracker();

        public static Builder create() {
            return new Builder();
        }

        public Builder setCanProcessStartProvider(BooleanSupplier canStart) {
            module.canStartProcess(canStart);
            return this;
        }

        public Builder setGetProcessDurationProvider(IntSupplier duration) {
            module.processDuration(duration::getAsInt);
            return this;
        }

        public Builder setOnProcessStartAction(Runnable onStart) {
            module.onProcessStarted(onStart);
            return this;
        }

        public Builder setOnProcessCompleteAction(Runnable onComplete) {
            module.onProcessCompleted(onComplete);
            return this;
        }

        public TickTracker build() {
            return new TickTracker(module.build());
        }
    }
}
