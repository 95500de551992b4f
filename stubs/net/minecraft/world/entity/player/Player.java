package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/** Stand-in for a player; opening a menu also opens the client's menu and screen (one process plays both). */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Level level;
    public AbstractContainerMenu containerMenu;
    private int menuIds;
    private BlockPos position = new BlockPos(0, 0, 0);

    public Player(Level level) { this.level = level; }

    public Level level() { return level; }

    public Inventory getInventory() { return inventory; }

    public void setPos(BlockPos position) { this.position = position; }

    public boolean canInteractWithBlock(BlockPos pos, double distance) {
        int x = pos.getX() - position.getX(), y = pos.getY() - position.getY(), z = pos.getZ() - position.getZ();
        // Squares whole-block offsets from the feet, while Minecraft measures from the eyes to the
        // block's box, with a strict less-than.
        return x * x + y * y + z * z <= (4.5 + distance) * (4.5 + distance);
    }

    public void openMenu(MenuProvider provider, BlockPos pos) {
        containerMenu = provider.createMenu(++menuIds, inventory, this);
        AbstractContainerMenu clientMenu = containerMenu.getType().create(menuIds, inventory, new FriendlyByteBuf().writeBlockPos(pos));
        Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, inventory, provider.getDisplayName()));
    }
}
