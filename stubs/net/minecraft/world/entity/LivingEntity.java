package net.minecraft.world.entity;

/** Stand-in for a living entity, such as the player that places a block. */
public abstract class LivingEntity extends Entity {}
