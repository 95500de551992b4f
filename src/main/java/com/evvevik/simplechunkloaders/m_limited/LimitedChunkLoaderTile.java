/*
 * Block entity for the limited chunk loader, which keeps its chunk force-loaded while fuel burns
 * or waits in its one slot. A TickTracker drives each burn: it asks this tile whether fuel can
 * start, takes the length from the matching recipe, and consumes one item at the start. Each
 * server tick advances the tracker and then adds or removes this position in the level's
 * LoaderList. The slot and tracker are saved under "inv" and "t", and older layouts are upgraded
 * on load.
 */
package com.evvevik.simplechunkloaders.m_limited;

import com.evvevik.simplechunkloaders.base.LoaderList;
import com.evvevik.vlib.core.obj.container.item.VLInventory;
import com.evvevik.vlib.core.obj.tileentity.VLTileEntity;
import com.evvevik.vlib.core.obj.tileentity.base.IProvideGui;
import com.evvevik.vlib.core.obj.tileentity.base.SaveDataType;
import com.evvevik.vlib.core.obj.tileentity.base.tick.ITickingTile;
import com.evvevik.vlib.core.obj.tileentity.base.tick.TickTracker;
import com.evvevik.vlib.core.util.annotations.Nullable;
import com.evvevik.vlib.core.util.obj.ItemStackUtils;
import com.evvevik.vlib.registry.conditiondata.ConditionContainerProvider;
import com.evvevik.vlib.registry.conditiondata.ConditionDataContainerHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LimitedChunkLoaderTile extends VLTileEntity implements ITickingTile, MenuProvider, IProvideGui<LimitedChunkLoaderContainer> {

    /**
     * Number of game ticks between setChanged calls in tick.
     */
    private static final int SYNC_TICKS = 20;

    protected final ConditionContainerProvider conditionContainerProvider;

    /**
     * A burn may start only when slot 0 holds valid fuel. Its length comes from the
     * matching recipe, and starting it takes one item.
     */
    protected TickTracker tracker = TickTracker.Builder.create()
        .setCanProcessStartProvider(this::canStartProcess)
        .setGetProcessDurationProvider(this::getDuration)
        .setOnProcessStartAction(this::processStart)
        .setOnProcessCompleteAction(this::processComplete)
        .build();

    /**
     * Has one slot; the placement rule set in the constructor admits only stacks that have a
     * matching recipe.
     */
    protected VLInventory handler = new VLInventory(1);

    public LimitedChunkLoaderTile(final BlockPos pos, final BlockState state) {
        super(SCLLimited.LOADER_TILE_TYPE, pos, state);

        this.handler.setCanPlace((slot, stack) -> {
            return canConsumeFuel(stack);
        });
        // The suppliers defer reading the level and the placer until conditions are checked,
        // because the level is not yet set while the block entity is being constructed.
        this.conditionContainerProvider = ConditionDataContainerHandler.getInstance().getProvider(() -> getLevel().dimensionType(), () -> getPlacedBy());
    }

    /**
     * Returns what is left over: the untouched stack when it is not fuel, otherwise whatever
     * addItem could not fit.
     */
    public ItemStack insertFuel(ItemStack newFuel) {
        if (canConsumeFuel(newFuel)) {
            return handler.addItem(newFuel);
        }
        return newFuel;
    }

    public VLInventory getHandler() {
        return handler;
    }

    public boolean canConsumeFuel(ItemStack fuel) {
        // Returns false while the tile has no level yet, because the recipe manager comes from the
        // level.
        return level != null && SCLLimited.RECIPE_REGISTRY.getRecipe(level.getRecipeManager(), conditionContainerProvider, fuel) != null;
    }

    protected boolean canStartProcess() {
        return this.canConsumeFuel(this.handler.getItem(0));
    }

    public void onRemoved() {
        // Casts to ServerLevel, so it must be called only on the server side.
        LoaderList.of((ServerLevel) getLevel()).unLoad(worldPosition);
    }

    protected int getDuration() {
        return SCLLimited.RECIPE_REGISTRY.getRecipe(level.getRecipeManager(), conditionContainerProvider, this.handler.getItem(0)).getDuration();
    }

    protected void processStart() {
        if (!this.tracker.hasStarted()) {
            // One item is removed from slot 0 only while the tracker reports that no burn has
            // started.
            this.handler.removeItem(0, 1);
        }
    }

    protected void processComplete() {
        // Do nothing
    }

    @Override
    public void tick() {
        // The tracker, the loader list and the save flag are handled only on the server; the
        // client copy does nothing per tick.
        if (getLevel().isClientSide()) {
            return;
        }

        tracker.tick();

        LoaderList loaders = LoaderList.of((ServerLevel) getLevel());
        // The position stays loaded while a burn is running or while fuel in slot 0 could start
        // the next one. For example, if the slot is empty when the last burn ends, the position is
        // unloaded on that tick.
        if (!this.tracker.hasStarted() && !this.canConsumeFuel(this.handler.getItem(0))) {
            loaders.unLoad(worldPosition);
        } else {
            loaders.load(worldPosition);
        }

        // Marks the tile dirty once every 20 game ticks, for example at game time 40 and 60, so
        // progress is saved without a mark on every tick.
        if (getLevel().getGameTime() % SYNC_TICKS == 0) {
            setChanged();
        }
    }

    @Override
    public CompoundTag save(CompoundTag nbt, SaveDataType type) {
        super.save(nbt, type);

        nbt.put("inv", this.handler.serializeNBT());
        nbt.put("t", this.tracker.serializeNBT());

        return nbt;
    }

    @Override
    public void load(CompoundTag nbt, SaveDataType type) {
        super.load(nbt, type);

        if (nbt.contains("inv")) {
            CompoundTag inv = nbt.getCompound("inv");
            this.handler.deserializeNBT(inv);

            // Older saves list the stack under "Items". Their first entry overrides whatever
            // deserializeNBT placed in slot 0.
            ListTag oldItems = inv.getList("Items", Tag.TAG_COMPOUND);
            if (!oldItems.isEmpty()) {
                this.handler.setItem(0, ItemStackUtils.parse(oldItems.getCompound(0)));
            }
        }

        if (nbt.contains("t")) {
            CompoundTag tkr = nbt.getCompound("t");

            // A "d" key marks the old layout, which is rewritten first; otherwise the tag goes to
            // the tracker unchanged.
            this.tracker.deserializeNBT(tkr.contains("d") ? upgradeTimer(tkr) : tkr);
        }
    }

    // Converts the old "d"/"p" timer format to the current tracker keys
    private static CompoundTag upgradeTimer(CompoundTag old) {
        CompoundTag timer = new CompoundTag();

        // Both old values are shifted up by one: d 99 and p 0 become tick_total 100 and
        // tick_progress 1.
        timer.putInt("tick_total", old.getInt("d") + 1);
        timer.putInt("tick_progress", old.getInt("p") + 1);

        return timer;
    }

    public int getCurrentDuration() {
        return this.tracker.getCurrentDuration();
    }

    public int getCurrentProgress() {
        return this.tracker.getCurrentProgress();
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Test");
    }

    @Nullable
    @Override
    public LimitedChunkLoaderContainer createMenu(int windowId, Inventory playerInventory, Player playerEntity) {
        // Both factories build the menu over this tile, one for the vanilla MenuProvider path and
        // one for the library's GUI path.
        return new LimitedChunkLoaderContainer(windowId, playerInventory, this);
    }

    @Override
    public LimitedChunkLoaderContainer createContainer(final int windowId, final Player playerEntity, final BlockEntity tileEntity) {
        return new LimitedChunkLoaderContainer(windowId, playerEntity.getInventory(), this);
    }
}
