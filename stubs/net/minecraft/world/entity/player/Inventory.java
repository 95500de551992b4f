package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Stand-in for a player's 36 slots: 0 to 8 the hotbar, 9 to 35 the main inventory. */
public class Inventory implements Container {
    public final Player player;
    /**
     * Minecraft's inventory also holds armor and offhand slots; this holds none.
     */
    private final ItemStack[] items = new ItemStack[36];

    public Inventory(Player player) {
        this.player = player;
        java.util.Arrays.fill(items, ItemStack.EMPTY);
    }

    @Override
    public int getContainerSize() { return items.length; }

    @Override
    public ItemStack getItem(int slot) { return items[slot]; }

    @Override
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    @Override
    public ItemStack removeItem(int slot, int count) { return items[slot].split(count); }
}
