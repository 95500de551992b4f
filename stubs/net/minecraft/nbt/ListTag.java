package net.minecraft.nbt;

import java.util.ArrayList;

/** Stand-in for an NBT list. */
public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * An index out of range throws here, while Minecraft returns an empty compound.
     */
    public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }

    public int[] getIntArray(int i) { return get(i) instanceof IntArrayTag a ? a.data() : new int[0]; }
}
