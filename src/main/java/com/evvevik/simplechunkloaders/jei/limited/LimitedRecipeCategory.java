/*
 * JEI category for limited loader fuels, built like the automatable one: recipes come from
 * SCLLimited's registry, setRecipe puts each fuel into one input slot, and draw shows the duration
 * that the fuel provides. The icon uses the limited loader item, and the background is a blank
 * strip that draw aligns its text against.
 */
package com.evvevik.simplechunkloaders.jei.limited;

import com.evvevik.simplechunkloaders.SimpleChunkLoaders;
import com.evvevik.simplechunkloaders.m_limited.SCLLimited;
import com.evvevik.simplechunkloaders.m_limited.datapack.LCLRecipe;
import com.evvevik.simplechunkloaders.m_limited.datapack.LCLRegistry;
import com.evvevik.vlib.core.util.color.Color4;
import com.evvevik.vlib.core.util.game.TickUtils;
import com.evvevik.vlib.integration.jei.category.VLJEIRecipeCategory;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LimitedRecipeCategory extends VLJEIRecipeCategory<LCLRecipe>
{
    public static final ResourceLocation ID = SimpleChunkLoaders.id("limited_loader");
    private final IDrawable icon;
    private final IDrawable bg;

    public LimitedRecipeCategory(IGuiHelper guiHelper)
    {
        super(guiHelper, ID, LCLRecipe.class);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(SCLLimited.LOADER));
        // The 152 pixel width of this blank strip is the right edge that draw() measures its text
        // from.
        this.bg = guiHelper.createBlankDrawable(152, 18);
    }

    @Override
    public LCLRegistry getRegistry()
    {
        return SCLLimited.RECIPE_REGISTRY;
    }

    @Override
    public IDrawable getBackground()
    {
        return this.bg;
    }

    @Override
    public IDrawable getIcon()
    {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, LCLRecipe lclRecipe, IFocusGroup focuses)
    {
        // A single slot at 1,1 cycles through every stack that the fuel ingredient accepts.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1)
                .addItemStacks(lclRecipe.getIngredient());
    }

    @Override
    public void draw(LCLRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY)
    {
        Font fr = Minecraft.getInstance().font;

        // getDuration is a tick count and is shown in hours, minutes and seconds form.
        String data = TickUtils.toFormattedHMS(recipe.getDuration());
        int dataWidth = fr.width(data);
        // The x position keeps the text's right end 4 pixels inside the 152 pixel strip: with text
        // 30 wide, x = 152-30-4 = 118. Subtracting half the line height centres the text on y 10.
        graphics.drawString(fr,data,152 - dataWidth - 4, 10 - fr.lineHeight/2, Color4.calcMCColor(255, 127, 127), false);
    }
}
