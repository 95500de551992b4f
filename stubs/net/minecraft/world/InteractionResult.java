package net.minecraft.world;

/** Stand-in for the outcome of a use. */
public enum InteractionResult { SUCCESS, PASS }
