/*
 * Builds the loader's screen from a background, a slot array, a remaining-time text and one item
 * icon per FUELS entry. Each icon's lore shows the fuel time for one item and for a full count of
 * that item. update rewrites the time text from the tile on every call. The info panel and JEI
 * button are turned off.
 */
package com.evvevik.simplechunkloaders.m_limited.gui;

import com.evvevik.simplechunkloaders.base.ISCLNamespace;
import com.evvevik.simplechunkloaders.m_limited.tile.TileLimitedLoader;
import com.evvevik.valkyrielib.client.gui.VLGuiContainer;
import com.evvevik.valkyrielib.client.gui.VLGuiResources;
import com.evvevik.valkyrielib.client.gui.element.VLElementGuiSizableBox;
import com.evvevik.valkyrielib.client.gui.element.VLElementItemStack;
import com.evvevik.valkyrielib.client.gui.element.VLElementSlotsArray;
import com.evvevik.valkyrielib.client.gui.element.VLElementText;
import com.evvevik.valkyrielib.inventory.VLContainer;
import com.evvevik.valkyrielib.util.text.ColorUtil;
import com.evvevik.valkyrielib.util.text.LangUtil;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class GuiLimitedLoader extends VLGuiContainer implements ISCLNamespace {
    private final TileLimitedLoader tile;
    private final VLElementText timeLeft;

    public GuiLimitedLoader(PlayerEntity player, VLContainer container, TileLimitedLoader tile) {
        super(player, container);
        this.tile = tile;
        this.setGuiSize(176, 132);
        this.addElement(new VLElementGuiSizableBox("background", VLGuiResources.GUI_STYLE_3));
        this.addElement(new VLElementSlotsArray("slots", VLGuiResources.SLOT_STYLE_3));
        this.addElement(this.timeLeft = new VLElementText("time_left", 8, 32, ""));
        // Icons start at x 32 and step by 20, so three fuels sit at 32, 52 and 72. x also makes
        // each element id unique, e.g. "fuel_52".
        int x = 32;
        for (Map.Entry<Item, Integer> fuel : TileLimitedLoader.FUELS.entrySet()) {
            this.addElement(new VLElementItemStack("fuel_" + x, x, 8, withDurations(new ItemStack(fuel.getKey()), fuel.getValue())));
            x += 20;
        }
    }

    private static ItemStack withDurations(ItemStack stack, int ticks) {
        ListNBT lore = new ListNBT();
        lore.add(duration(1, ticks));
        // The second line multiplies the ticks by the count from func_77976_d. With 27000 ticks
        // and a count of 64, this gives 1728000 ticks, shown as 24:00:00.
        lore.add(duration(stack.func_77976_d(), ticks * stack.func_77976_d()));
        stack.func_190925_c("display").func_218657_a("Lore", lore);
        return stack;
    }

    private static StringNBT duration(int count, int ticks) {
        String line = ColorUtil.GOLD + LangUtil.toLoc("tooltip.simplechunkloaders.duration") +
            ColorUtil.RED + " x " + ColorUtil.GREEN + count +
            ColorUtil.RED + " = " + ColorUtil.YELLOW + formatTime(ticks);
        // The colored line is wrapped in a StringTextComponent, serialized by
        // ITextComponent.Serializer and stored as a string tag.
        return StringNBT.func_229705_a_(ITextComponent.Serializer.func_150696_a(new StringTextComponent(line)));
    }

    private static String formatTime(int ticks) {
        int seconds = ticks / 20;
        // Hours are not wrapped at any limit. For example, 27000 ticks is 1350 seconds, which is
        // formatted as 0:22:30.
        return String.format("%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    @Override
    public void update() {
        super.update();
        // getTicksLeft never goes below zero, so the text reads 0:00:00 once the timer is reset.
        this.timeLeft.setText(formatTime(tile.getTicksLeft()));
    }

    @Override
    protected boolean enableInfo() { return false; }

    @Override
    protected boolean enableJEIButton() { return false; }

    @Override
    protected void addInfo(List<String> info) {}

}
