package net.minecraft.nbt;

/** Stand-in for an NBT int array. */
public record IntArrayTag(int[] data) implements Tag {}
