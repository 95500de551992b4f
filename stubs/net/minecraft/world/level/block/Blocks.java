package net.minecraft.world.level.block;

/** Stand-in: the one vanilla block the mod needs, the empty one. */
public final class Blocks {
    public static final Block AIR = new Block(Block.Properties.of());

    private Blocks() {}
}
