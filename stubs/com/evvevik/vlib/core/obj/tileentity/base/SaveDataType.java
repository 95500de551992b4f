package com.evvevik.vlib.core.obj.tileentity.base;

/** Replacement of vlib's save kinds: the level's save is the one this host makes. */
public enum SaveDataType { WORLD }
