package net.minecraft.network;

import net.minecraft.core.BlockPos;

/** Stand-in for the network buffer that carries a menu's extra data to the client. */
public class FriendlyByteBuf {
    private BlockPos pos;

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        // Keeps only the last position written and reads it back any number of times, unlike
        // Minecraft's buffer, which is a byte stream read in order.
        this.pos = pos;
        return this;
    }

    public BlockPos readBlockPos() { return pos; }
}
