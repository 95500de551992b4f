/*
 * Client screen for the limited chunk loader, showing a vanilla-style background, a centred title,
 * the menu's slots and a label with the time left on the current burn. The label is refreshed in
 * update from the tile the menu holds, so it shows whatever progress values have reached the
 * client.
 */
package com.evvevik.simplechunkloaders.m_limited;

import com.evvevik.vlib.core.ui.client.VLContainerScreen;
import com.evvevik.vlib.core.ui.client.screen.element.base.IElementUpdate;
import com.evvevik.vlib.core.ui.client.screen.element.box.SizableBGElement;
import com.evvevik.vlib.core.ui.client.screen.element.inventory.SlotsArrayElement;
import com.evvevik.vlib.core.ui.client.screen.element.text.LabelElement;
import com.evvevik.vlib.core.ui.client.screen.util.format.HAlignment;
import com.evvevik.vlib.core.ui.theme.client.StandardThemeAssets;
import com.evvevik.vlib.core.util.game.TickUtils;

import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class LimitedChunkLoaderScreen extends VLContainerScreen<LimitedChunkLoaderContainer> implements MenuAccess<LimitedChunkLoaderContainer>, IElementUpdate {

    private LabelElement ticks;

    public LimitedChunkLoaderScreen(LimitedChunkLoaderContainer cont, Inventory plr, Component title) {
        super(cont, plr, title);

        // Width 174 matches the container's slot coordinates, and the title is centred at half of
        // it, x 87.
        imageWidth  = 174;
        imageHeight = 130;
    }

    @Override
    protected void addElements() {
        LabelElement titleLabel = new LabelElement("title", title, StandardThemeAssets.COL_CONTAINER_TITLE_TEXT);
        titleLabel.setHorizontalAlignment(HAlignment.CENTER);

        addElement(new SizableBGElement("bg", StandardThemeAssets.GSB_VANILLA_CONTAINER), 0, 0);
        addElement(titleLabel, imageWidth / 2, 4);
        addElement(new SlotsArrayElement("slots", menu, StandardThemeAssets.TEX_VANILLA_SLOT), 0, 0);
        // Kept in a field so that update can rewrite its text on each refresh; it shows "0" until
        // the first update.
        addElement(this.ticks = new LabelElement("ticks", Component.literal("0"), StandardThemeAssets.COL_CONTAINER_TITLE_TEXT), 7, 30);
    }

    @Override
    public void update() {
        // Remaining ticks are total minus progress: a 1200-tick burn at progress 200 shows 1000
        // ticks, formatted by TickUtils.
        ticks.setText(Component.literal(TickUtils.toFormattedHMS(this.menu.getTile().getCurrentDuration() - this.menu.getTile().getCurrentProgress())));

        super.update();
    }
}
