package com.evvevik.vlib.core.util.game;

/** Replacement of vlib's tick helpers. */
public final class TickUtils {
    private TickUtils() {}

    /** Whole seconds at 20 ticks a second as H:MM:SS; 27000 ticks give 0:22:30. */
    public static String toFormattedHMS(long ticks) {
        long seconds = ticks / 20;
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
