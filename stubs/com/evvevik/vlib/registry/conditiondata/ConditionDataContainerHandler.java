package com.evvevik.vlib.registry.conditiondata;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.world.level.dimension.DimensionType;

/** Replacement of vlib's handler that hands out condition data providers. */
public final class ConditionDataContainerHandler {
    private static final ConditionDataContainerHandler INSTANCE = new ConditionDataContainerHandler();

    private ConditionDataContainerHandler() {}

    public static ConditionDataContainerHandler getInstance() {
        return INSTANCE;
    }

    public ConditionContainerProvider getProvider(Supplier<DimensionType> dimension, Supplier<UUID> placedBy) {
        return new ConditionContainerProvider(dimension, placedBy);
    }
}
