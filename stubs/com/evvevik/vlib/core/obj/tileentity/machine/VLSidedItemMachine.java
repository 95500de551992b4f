package com.evvevik.vlib.core.obj.tileentity.machine;

import com.evvevik.vlib.core.obj.container.item.VLInventory;
import com.evvevik.vlib.core.obj.tileentity.VLTileEntity;
import com.evvevik.vlib.core.obj.tileentity.base.SaveDataType;
import com.evvevik.vlib.core.obj.tileentity.base.tick.ITickingTile;
import com.evvevik.vlib.core.obj.tileentity.module.LongTrackerModule;
import com.evvevik.vlib.core.util.obj.IOMode;
import com.evvevik.vlib.registry.conditiondata.ConditionContainerProvider;
import com.evvevik.vlib.registry.conditiondata.ConditionDataContainerHandler;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Replacement of vlib's machine tile: a sided inventory and a main module, both saved. */
public abstract class VLSidedItemMachine extends VLTileEntity implements WorldlyContainer, ITickingTile {
    protected final InventoryConfig inventoryConfig = new InventoryConfig();
    protected final ConditionContainerProvider conditionProvider;
    private VLInventory inventory;
    private LongTrackerModule mainModule;

    public VLSidedItemMachine(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        conditionProvider = ConditionDataContainerHandler.getInstance().getProvider(() -> getLevel().dimensionType(), this::getPlacedBy);
    }

    protected void setupInventory(VLInventory inventory) {
        this.inventory = inventory;
    }

    protected void setupMainModule(LongTrackerModule.Builder builder) {
        mainModule = builder.build();
    }

    @Override
    public void tick() {
        if (!getLevel().isClientSide()) {
            mainModule.tick();
        }
    }

    public abstract void onRemoved();

    @Override
    public int getContainerSize() {
        return inventory.getContainerSize();
    }

    @Override
    public ItemStack getItem(int slot) {
        return inventory.getItem(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        inventory.setItem(slot, stack);
    }

    @Override
    public ItemStack removeItem(int slot, int count) {
        return inventory.removeItem(slot, count);
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        return inventory.canPlaceItem(slot, stack);
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        return inventoryConfig.slots.stream().mapToInt(Integer::intValue).toArray();
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
        return canPlaceItem(slot, stack);
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
        return inventory.getMode() == IOMode.BOTH;
    }

    @Override
    public CompoundTag save(CompoundTag nbt, SaveDataType type) {
        super.save(nbt, type);
        nbt.put("inv", inventory.serializeNBT());
        nbt.put("module", mainModule.serializeNBT());
        return nbt;
    }

    @Override
    public void load(CompoundTag nbt, SaveDataType type) {
        super.load(nbt, type);
        if (nbt.contains("inv")) {
            inventory.deserializeNBT(nbt.getCompound("inv"));
        }
        if (nbt.contains("module")) {
            mainModule.deserializeNBT(nbt.getCompound("module"));
        }
    }

    /** Which slots automation reaches; every slot enabled here is open on all six sides. */
    public static class InventoryConfig {
        private final Set<Integer> slots = new TreeSet<>();

        public void enableSlotAllDirections(int slot) {
            slots.add(slot);
        }
    }
}
