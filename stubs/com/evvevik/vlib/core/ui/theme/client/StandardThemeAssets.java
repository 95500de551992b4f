package com.evvevik.vlib.core.ui.theme.client;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Replacement of vlib's standard theme: the asset ids, and the text colour that each gives. */
public final class StandardThemeAssets {
    public static final ResourceLocation COL_CONTAINER_TITLE_TEXT = ResourceLocation.fromNamespaceAndPath("vlib", "container_title_text");
    public static final ResourceLocation GSB_VANILLA_CONTAINER = ResourceLocation.fromNamespaceAndPath("vlib", "vanilla_container");
    public static final ResourceLocation TEX_VANILLA_SLOT = ResourceLocation.fromNamespaceAndPath("vlib", "vanilla_slot");

    private static final Map<ResourceLocation, Integer> TEXT_COLOURS = Map.of(COL_CONTAINER_TITLE_TEXT, 0xFF404040);

    private StandardThemeAssets() {}

    public static int textColour(ResourceLocation asset) {
        return TEXT_COLOURS.getOrDefault(asset, 0xFFFFFFFF);
    }
}
