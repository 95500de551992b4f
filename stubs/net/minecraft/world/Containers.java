package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

/** Stand-in: drops a container's contents into the level as item entities. */
public final class Containers {
    private Containers() {}

    public static void dropContents(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            if (!container.getItem(i).isEmpty()) {
                // Each slot drops whole as one entity, while Minecraft splits stacks into randomly
                // sized, scattered drops.
                level.addFreshEntity(new ItemEntity(pos, container.getItem(i).copy()));
            }
        }
    }
}
