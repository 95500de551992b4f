package net.minecraft.nbt;

import java.util.Arrays;

/** Stand-in for an NBT int array. */
public record IntArrayTag(int[] data) implements Tag {
    @Override
    public int getId() { return TAG_INT_ARRAY; }

    public int[] getAsIntArray() { return data; }

    @Override
    public String toString() { return Arrays.toString(data); }
}
