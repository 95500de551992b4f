package net.minecraft.core;

/** Stand-in for Minecraft's block position. */
public record BlockPos(int x, int y, int z) {
    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public BlockPos immutable() { return this; }
}
