package com.evvevik.vlib.core.obj.tileentity.base;

import com.evvevik.vlib.core.util.wrapped.VLID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Replacement of vlib's tile with a menu: a menu provider that builds its container, titled with the block's id. */
public interface IProvideGui<T extends AbstractContainerMenu> extends MenuProvider {
    T createContainer(int windowId, Player playerEntity, BlockEntity tileEntity);

    @Override
    default T createMenu(int windowId, Inventory playerInventory, Player player) {
        return createContainer(windowId, player, (BlockEntity) this);
    }

    @Override
    default Component getDisplayName() {
        return Component.literal(VLID.from(((BlockEntity) this).getBlockState().getBlock()).toString());
    }
}
