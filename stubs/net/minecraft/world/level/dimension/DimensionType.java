package net.minecraft.world.level.dimension;

/** Stand-in for a dimension's type; the stand-in host has the overworld only. */
public final class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType();

    private DimensionType() {}
}
