package com.evvevik.vlib.core.util.obj;

/** Replacement of vlib's inventory directions: IN takes items from automation, BOTH also gives them. */
public enum IOMode { IN, BOTH }
