package com.evvevik.vlib.core.util.color;

/** Replacement of vlib's colour helpers. */
public final class Color4 {
    private Color4() {}

    public static int calcMCColor(int r, int g, int b) {
        return 0xFF000000 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF;
    }
}
