/*
 * Burns one fuel item at a time and keeps its chunk loaded through LoaderList while burn time
 * remains. On each server tick it does one of three things: it advances progress toward duration,
 * it takes the next fuel item once the current one is spent, or it resets the timer and releases
 * the position when no valid fuel is left. The timer is saved with the inventory and also sent as
 * client data, which the GUI reads through getTicksLeft.
 */
package com.evvevik.simplechunkloaders.m_limited.tile;

import com.evvevik.simplechunkloaders.m_limited.LoaderList;
import com.evvevik.simplechunkloaders.m_limited.gui.GuiLimitedLoader;
import com.evvevik.simplechunkloaders.m_limited.inventory.ContainerLimitedLoader;
import com.evvevik.valkyrielib.client.gui.IGuiHandlingObject;
import com.evvevik.valkyrielib.inventory.VLContainer;
import com.evvevik.valkyrielib.tile.VLTileTickable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemStackHandler;

public class TileLimitedLoader extends VLTileTickable implements IGuiHandlingObject {
    /**
     * Maps each fuel item to its burn time in ticks. Insertion order is kept, which sets the icon
     * order in the GUI.
     */
    public static final Map<Item, Integer> FUELS;

    static {
        Map<Item, Integer> fuels = new LinkedHashMap<>();
        fuels.put(Items.field_151079_bi, 27 * 1000);
        fuels.put(Items.field_151061_bv, 45 * 900);
        fuels.put(Items.field_185158_cP, 60 * 900);
        FUELS = Collections.unmodifiableMap(fuels);
    }

    private static final int SYNC_TICKS = 20;

    private final ItemStackHandler fuel = new ItemStackHandler(1) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // The single slot accepts only items that are keys of FUELS.
            return FUELS.containsKey(stack.func_77973_b());
        }

        @Override
        protected void onContentsChanged(int slot) {
            TileLimitedLoader.this.func_70296_d();
        }
    };

    /* Synced */

    private int duration = 0;
    private int progress = 0;

    /* Server only vars */

    private int sync = 0;

    public ItemStackHandler getFuel() {
        return fuel;
    }

    /**
     * Clamped at 0 when progress is at or past duration.
     */
    public int getTicksLeft() {
        return Math.max(0, duration - progress);
    }

    @Override
    public void updateTile() {
        super.updateTile();
        // Everything after this point runs only when field_72995_K is false, which matches the
        // cast to ServerWorld below.
        if (func_145831_w().field_72995_K) return;
        LoaderList loaders = LoaderList.of((ServerWorld) func_145831_w());
        // Example: after a fuel worth 27000 ticks is taken, this branch runs 27000 times and calls
        // load each tick. Only then does the else branch look for the next item.
        if (progress < duration) {
            progress++;
            loaders.load(func_174877_v());
        } else {
            Integer ticks = FUELS.get(fuel.getStackInSlot(0).func_77973_b());
            if (ticks != null) {
                // One item is taken per burn. The new timer starts at zero on the same tick, and
                // that tick is not counted.
                fuel.extractItem(0, 1, false);
                duration = ticks;
                progress = 0;
                loaders.load(func_174877_v());
            } else {
                // With no valid fuel, both values go to zero so getTicksLeft reports 0, and the
                // position leaves the list.
                duration = progress = 0;
                loaders.unLoad(func_174877_v());
            }
        }
        // On every 20th tick, resets the counter and calls func_70296_d and markForUpdate. The
        // sync counter itself is never saved.
        if (++sync >= SYNC_TICKS) {
            sync = 0;
            this.func_70296_d();
            this.markForUpdate();
        }
    }

    public void onRemoved() {
        if (!func_145831_w().field_72995_K) {
            // Releases the position before dropping the slot's stack at the block's coordinates.
            LoaderList.of((ServerWorld) func_145831_w()).unLoad(func_174877_v());
            InventoryHelper.func_180173_a(func_145831_w(), func_174877_v().func_177958_n(),
                func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), fuel.getStackInSlot(0));
        }
    }

    /* NBT stuff */

    @Override
    public CompoundNBT saveTileData(CompoundNBT nbt, boolean dropping) {
        super.saveTileData(nbt, dropping);
        nbt.func_218657_a("inv", fuel.serializeNBT());
        nbt.func_218657_a("t", this.timerNBT());
        return nbt;
    }

    @Override
    public void loadTileData(CompoundNBT nbt, boolean dropping) {
        super.loadTileData(nbt, dropping);
        // The slot is restored only when "inv" is present, and readTimer leaves the timer
        // unchanged when "t" is missing.
        if (nbt.func_74764_b("inv")) {
            fuel.deserializeNBT(nbt.func_74775_l("inv"));
        }
        readTimer(nbt);
    }

    @Override
    public void writeClientDataToNBT(CompoundNBT nbt) {
        super.writeClientDataToNBT(nbt);
        // Only the timer is sent as client data, not the fuel slot.
        nbt.func_218657_a("t", this.timerNBT());
    }

    @Override
    public void readClientDataFromNBT(CompoundNBT nbt) {
        super.readClientDataFromNBT(nbt);
        readTimer(nbt);
    }

    private CompoundNBT timerNBT() {
        CompoundNBT timer = new CompoundNBT();
        timer.func_74768_a("d", duration);
        timer.func_74768_a("p", progress);
        return timer;
    }

    private void readTimer(CompoundNBT nbt) {
        if (nbt.func_74764_b("t")) {
            CompoundNBT timer = nbt.func_74775_l("t");
            duration = timer.func_74762_e("d");
            progress = timer.func_74762_e("p");
        }
    }

    @Nullable
    @Override
    public VLContainer getServerGuiElement(int windowId, PlayerEntity player) {
        return new ContainerLimitedLoader(windowId, player.field_71071_by, this);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public Screen getClientGuiElement(PlayerEntity player, @Nullable VLContainer container) {
        return new GuiLimitedLoader(player, container, this);
    }

}
