/*
 * Client screen for the automatable loader. It lays out the vanilla background, a centred title,
 * the menu's slots and a label, and on every update rewrites that label with the time left on the
 * tile's current run. Its dimensions are set in the constructor before addElements places anything
 * relative to imageWidth.
 */
package com.evvevik.simplechunkloaders.m_automatable;

import com.evvevik.vlib.core.ui.client.VLTileInventoryScreen;
import com.evvevik.vlib.core.ui.client.screen.element.box.SizableBGElement;
import com.evvevik.vlib.core.ui.client.screen.element.inventory.SlotsArrayElement;
import com.evvevik.vlib.core.ui.client.screen.element.text.LabelElement;
import com.evvevik.vlib.core.ui.client.screen.util.format.HAlignment;
import com.evvevik.vlib.core.ui.theme.client.StandardThemeAssets;
import com.evvevik.vlib.core.util.game.TickUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class AutoChunkLoaderScreen extends VLTileInventoryScreen<AutoChunkLoaderTile, AutoChunkLoaderContainer>
{
    private LabelElement ticks;
    public AutoChunkLoaderScreen(AutoChunkLoaderContainer container, Inventory playerInventory, Component title)
    {
        super(container, playerInventory, title);

        // 174 by 130 fits one fuel slot row above the player inventory that the container places
        // at 7,48.
        this.imageWidth = 174;
        this.imageHeight = 130;
    }

    @Override
    protected void addElements()
    {
        LabelElement titleLabel = new LabelElement("title", title, StandardThemeAssets.COL_CONTAINER_TITLE_TEXT);
        titleLabel.setHorizontalAlignment(HAlignment.CENTER);

        addElement(new SizableBGElement("bg", StandardThemeAssets.GSB_VANILLA_CONTAINER), 0,0);
        // x is imageWidth / 2, which equals 87, and centred alignment makes the title sit in the
        // middle of the panel.
        addElement(titleLabel, imageWidth / 2, 4);
        addElement(new SlotsArrayElement("slots", menu, StandardThemeAssets.TEX_VANILLA_SLOT), 0,0);
        // Starts as "0" and keeps the reference so update() can replace the text.
        addElement(ticks = new LabelElement("ticks",Component.literal("0"),StandardThemeAssets.COL_CONTAINER_TITLE_TEXT),7,30);
    }

    @Override
    public void update()
    {
        // Reads the client-side copy of the tile and sets the text before super.update(), so this
        // frame already renders the new value.
        ticks.setText(Component.literal(TickUtils.toFormattedHMS(menu.getTile().getTicksLeft())));
        super.update();
    }
}
