package net.neoforged.neoforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Stand-in for NeoForge's client-side menu factory. */
public interface IContainerFactory<T extends AbstractContainerMenu> {
    T create(int windowId, Inventory playerInventory, FriendlyByteBuf data);
}
