package net.minecraft.nbt;

/** Stand-in for an NBT tag; the ids are Minecraft's. */
public interface Tag {
    int TAG_COMPOUND = 10;
    int TAG_INT_ARRAY = 11;
}
