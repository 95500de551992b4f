package com.evvevik.vlib.core.obj.tileentity.base.tick;

import com.evvevik.vlib.core.obj.tileentity.module.LongTrackerModule;

import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import net.minecraft.nbt.CompoundTag;

/** Replacement of vlib's process timer in int ticks; it counts as LongTrackerModule does. */
public class TickTracker {
    private final LongTrackerModule process;

    private TickTracker(Builder builder) {
        process = new LongTrackerModule(builder.canStart, builder.duration::getAsInt, builder.onStart, builder.onComplete);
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
        private BooleanSupplier canStart;
        private IntSupplier duration;
        private Runnable onStart = () -> {};
        private Runnable onComplete = () -> {};

        public static Builder create() {
            return new Builder();
        }

        public Builder setCanProcessStartProvider(BooleanSupplier canStart) {
            this.canStart = canStart;
            return this;
        }

        public Builder setGetProcessDurationProvider(IntSupplier duration) {
            this.duration = duration;
            return this;
        }

        public Builder setOnProcessStartAction(Runnable onStart) {
            this.onStart = onStart;
            return this;
        }

        public Builder setOnProcessCompleteAction(Runnable onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public TickTracker build() {
            return new TickTracker(this);
        }
    }
}
