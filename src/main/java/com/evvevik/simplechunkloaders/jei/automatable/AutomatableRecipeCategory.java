/*
 * JEI category that shows each automatable loader fuel recipe from the datapack registry.
 * getRegistry supplies the recipes; for each one, setRecipe places the fuel item in a slot and
 * draw prints how long that fuel keeps the loader running. The icon and blank background are built
 * once in the constructor and reused.
 */
package com.evvevik.simplechunkloaders.jei.automatable;

import com.evvevik.simplechunkloaders.SimpleChunkLoaders;
import com.evvevik.simplechunkloaders.m_automatable.SCAutomatable;
import com.evvevik.simplechunkloaders.m_automatable.datapack.ACLRecipe;
import com.evvevik.simplechunkloaders.m_automatable.datapack.ACLRegistry;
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

public class AutomatableRecipeCategory extends VLJEIRecipeCategory<ACLRecipe>
{
    public static final ResourceLocation ID = SimpleChunkLoaders.id("automatable_loader");
    private final IDrawable icon;
    private final IDrawable bg;

    public AutomatableRecipeCategory(IGuiHelper guiHelper)
    {
        super(guiHelper, ID, ACLRecipe.class);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(SCAutomatable.LOADER));
        // The blank 152 by 18 area is the size that draw() relies on when it right-aligns the time
        // text.
        this.bg = guiHelper.createBlankDrawable(152, 18);
    }

    @Override
    public ACLRegistry getRegistry()
    {
        return SCAutomatable.RECIPE_REGISTRY;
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
    public void setRecipe(IRecipeLayoutBuilder builder, ACLRecipe aclRecipe, IFocusGroup focuses)
    {
        // A single input slot at 1,1 lists every item stack that matches the recipe ingredient.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1)
                .addItemStacks(aclRecipe.getIngredient());
    }

    @Override
    public void draw(ACLRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY)
    {
        Font fr = Minecraft.getInstance().font;

        // The duration is in ticks and is turned into hours, minutes and seconds text.
        String data = TickUtils.toFormattedHMS(recipe.getDuration());
        int dataWidth = fr.width(data);
        // The text is right-aligned with a 4 pixel margin and centred on y 10; for text 40 wide
        // and a 9 pixel line height that gives x 152-40-4 = 108 and y 10-4 = 6, drawn light red
        // with no shadow.
        graphics.drawString(fr,data,152 - dataWidth - 4, 10 - fr.lineHeight/2, Color4.calcMCColor(255, 127, 127), false);
    }
}
