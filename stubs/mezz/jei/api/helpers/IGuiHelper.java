package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.world.item.ItemStack;

/** Stand-in for JEI's drawable factory. */
public interface IGuiHelper {
    IDrawable createDrawableItemStack(ItemStack stack);

    IDrawable createBlankDrawable(int width, int height);
}
