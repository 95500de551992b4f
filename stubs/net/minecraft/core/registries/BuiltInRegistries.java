package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Stand-in for the game's registries, holding the few vanilla items the mod uses. */
public final class BuiltInRegistries {
    /**
     * Unknown ids give null from BLOCK and ITEM here; in the game both registries are defaulted
     * and give air.
     */
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
    public static final Registry<MenuType<?>> MENU = new Registry<>();
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();

    static {
        BLOCK.register(ResourceLocation.parse("air"), Blocks.AIR);
        ITEM.register(ResourceLocation.parse("ender_pearl"), new Item(16));
        ITEM.register(ResourceLocation.parse("ender_eye"), new Item(16));
        ITEM.register(ResourceLocation.parse("end_crystal"), new Item(64));
        ITEM.register(ResourceLocation.parse("dirt"), new Item(64));
    }

    private BuiltInRegistries() {}
}
