package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.core.BlockPos;

/** Stand-in for the network buffer that carries a menu's extra data to the client. */
public class FriendlyByteBuf {
    private final Queue<Object> data = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        data.add(pos);
        return this;
    }

    public BlockPos readBlockPos() { return (BlockPos) data.remove(); }
}
