package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.Direction;

/** Stand-in for an entity: an id and the direction it faces. */
public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    /**
     * Set directly, not derived from yaw as in Minecraft.
     */
    private Direction direction = Direction.NORTH;

    public UUID getUUID() { return uuid; }

    public Direction getDirection() { return direction; }

    public void setDirection(Direction direction) { this.direction = direction; }
}
