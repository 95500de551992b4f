package com.evvevik.vlib.core.obj.tileentity.base.tick;

/** Replacement of vlib's ticking tile: its block runs tick() every game tick. */
public interface ITickingTile {
    void tick();
}
