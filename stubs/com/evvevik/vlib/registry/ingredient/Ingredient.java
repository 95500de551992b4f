package com.evvevik.vlib.registry.ingredient;

import com.evvevik.vlib.registry.conditiondata.ConditionContainerProvider;

import java.util.List;

/** Replacement of vlib's recipe ingredient: what it accepts, and what it shows. */
public interface Ingredient<T> {
    boolean test(ConditionContainerProvider provider, T value);

    List<T> request(ConditionContainerProvider provider);
}
