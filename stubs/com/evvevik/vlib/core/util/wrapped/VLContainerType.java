package com.evvevik.vlib.core.util.wrapped;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

/** Replacement of vlib's menu type: one that knows the id it registers under. */
public class VLContainerType<T extends AbstractContainerMenu> extends MenuType<T> {
    private final ResourceLocation id;

    private VLContainerType(IContainerFactory<T> factory, ResourceLocation id) {
        super(factory);
        this.id = id;
    }

    public static <T extends AbstractContainerMenu> VLContainerType<T> create(IContainerFactory<T> factory, ResourceLocation id) {
        return new VLContainerType<>(factory, id);
    }

    public ResourceLocation getId() {
        return id;
    }
}
