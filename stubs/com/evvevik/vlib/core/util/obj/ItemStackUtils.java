package com.evvevik.vlib.core.util.obj;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Replacement of vlib's item stack helpers. */
public final class ItemStackUtils {
    private ItemStackUtils() {}

    /** {"id", "count"}, or the earlier {"id", "Count"}; empty for an unknown item or no items. */
    public static ItemStack parse(CompoundTag nbt) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(nbt.getString("id")));
        int count = nbt.contains("count") ? nbt.getInt("count") : nbt.getInt("Count");
        return item == null || count <= 0 ? ItemStack.EMPTY : new ItemStack(item, count);
    }
}
