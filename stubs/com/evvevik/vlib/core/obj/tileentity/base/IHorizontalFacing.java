package com.evvevik.vlib.core.obj.tileentity.base;

import net.minecraft.core.Direction;

/** Replacement of vlib's facing tile: its block sets the facing when placed. */
public interface IHorizontalFacing {
    Direction getFacing();

    void setFacing(Direction direction);
}
