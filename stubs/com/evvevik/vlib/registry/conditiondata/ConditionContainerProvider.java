package com.evvevik.vlib.registry.conditiondata;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.world.level.dimension.DimensionType;

/** Replacement of vlib's condition data: where and for whom a recipe is tested. */
public record ConditionContainerProvider(Supplier<DimensionType> dimension, Supplier<UUID> placedBy) {}
