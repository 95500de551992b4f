/*
 * Registers this mod's two loader recipe categories with JEI and links each loader block item to
 * the category that lists its fuels. The parent plugin class does the registration work; this
 * class supplies the plugin ID, the categories and the catalyst pairs.
 */
package com.evvevik.simplechunkloaders.jei;

import com.evvevik.simplechunkloaders.jei.automatable.AutomatableRecipeCategory;
import com.evvevik.simplechunkloaders.jei.limited.LimitedRecipeCategory;
import com.evvevik.simplechunkloaders.m_automatable.SCAutomatable;
import com.evvevik.simplechunkloaders.m_limited.SCLLimited;
import com.evvevik.vlib.core.util.wrapped.VLID;
import com.evvevik.vlib.integration.jei.VLJEIPlugin;

import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.registration.IRecipeCatalystRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class JEIPlugin extends VLJEIPlugin
{
    /**
     * The ID is built once and returned for every getPluginUid call.
     */
    public static final ResourceLocation id = VLID.from("simplechunkloaders", "main");
    @Override
    public ResourceLocation getPluginUid()
    {
        return id;
    }

    @Override
    protected void addCategories(IJeiHelpers jh)
    {
        // Both categories get the same GUI helper from JEI to create their icons and backgrounds.
        addCategory(new AutomatableRecipeCategory(jh.getGuiHelper()));
        addCategory(new LimitedRecipeCategory(jh.getGuiHelper()));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration)
    {
        // Pairs each loader item with its own category, so looking up the automatable loader shows
        // its fuel list and looking up the limited loader shows its own.
        addCatalyst(registration, new ItemStack(SCLLimited.LOADER), LimitedRecipeCategory.ID);
        addCatalyst(registration, new ItemStack(SCAutomatable.LOADER), AutomatableRecipeCategory.ID);
    }
}
