package com.evvevik.vlib.core.util.annotations;

/** Replacement of vlib's marker: the value may be null. */
public @interface Nullable {}
