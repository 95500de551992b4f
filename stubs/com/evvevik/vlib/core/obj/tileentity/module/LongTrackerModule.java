package com.evvevik.vlib.core.obj.tileentity.module;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.LongSupplier;

import net.minecraft.nbt.CompoundTag;

/**
 * Replacement of vlib's process tracker. Idle, a tick starts a process if the start check passes:
 * the duration is read and the start action runs while hasStarted() is still false. Each tick
 * counts one up to the duration, then the complete action runs. It runs while progress < total.
 */
public class LongTrackerModule {
    private final BooleanSupplier canStart;
    private final LongSupplier duration;
    private final Runnable onStart;
    private final Runnable onComplete;
    private long total;
    private long progress;

    private LongTrackerModule(BooleanSupplier canStart, LongSupplier duration, Runnable onStart, Runnable onComplete) {
        this.canStart = canStart;
        this.duration = duration;
        this.onStart = onStart;
        this.onComplete = onComplete;
    }

    public void tick() {
        if (!hasStarted()) {
            if (!canStart.getAsBoolean()) {
                return;
            }
            long length = duration.getAsLong();
            onStart.run();
            total = length;
            progress = 0;
        }
        if (++progress >= total) {
            progress = total;
            onComplete.run();
        }
    }

    public boolean hasStarted() {
        return progress < total;
    }

    public long getCurrentDuration() {
        return total;
    }

    public long getCurrentProgress() {
        return progress;
    }

    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.putLong("tick_total", total);
        nbt.putLong("tick_progress", progress);
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        total = nbt.getLong("tick_total");
        progress = nbt.getLong("tick_progress");
    }

    public static class Builder {
        private Consumer<LongTrackerModule> init = m -> {};
        private BooleanSupplier canStart;
        private LongSupplier duration;
        private Runnable onStart = () -> {};
        private Runnable onComplete = () -> {};

        public Builder init(Consumer<LongTrackerModule> init) {
            this.init = init;
            return this;
        }

        public Builder canStartProcess(BooleanSupplier canStart) {
            this.canStart = canStart;
            return this;
        }

        public Builder onProcessStarted(Runnable onStart) {
            this.onStart = onStart;
            return this;
        }

        public Builder onProcessCompleted(Runnable onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public Builder processDuration(LongSupplier duration) {
            this.duration = duration;
            return this;
        }

        public LongTrackerModule build() {
            LongTrackerModule module = new LongTrackerModule(canStart, duration, onStart, onComplete);
            init.accept(module);
            return module;
        }
    }
}
