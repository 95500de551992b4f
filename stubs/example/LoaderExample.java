package example;

import com.evvevik.simplechunkloaders.SimpleChunkLoaders;
import com.evvevik.simplechunkloaders.jei.JEIPlugin;
import com.evvevik.simplechunkloaders.m_automatable.SCAutomatable;
import com.evvevik.simplechunkloaders.m_automatable.datapack.ACLRegistry;
import com.evvevik.simplechunkloaders.m_limited.SCLLimited;
import com.evvevik.simplechunkloaders.m_limited.datapack.LCLRegistry;
import com.evvevik.vlib.registry.recipe.VLRecipe;

import java.nio.file.Path;

import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;

/** The example host: it plays the game, its client and JEI around the mod and prints each step. */
public final class LoaderExample {
    private static final BlockPos POS = new BlockPos(8, 64, 8);
    private static ServerLevel level;
    private static Player player;

    public static void main(String[] args) throws Exception {
        boolean limited = args[0].equals("limited");
        ModLoader.load(SimpleChunkLoaders.class);
        String[] names = {"blocks", "items", "block entity types", "menu types", "recipe types"};
        Registry<?>[] registries = {BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.RECIPE_SERIALIZER};
        for (int i = 0; i < names.length; i++) {
            StringBuilder ids = new StringBuilder("Registered " + names[i] + ":");
            registries[i].keySet().forEach(id -> ids.append(id.getNamespace().equals(SimpleChunkLoaders.MODID) ? " " + id : ""));
            System.out.println(ids);
        }
        for (Block block : new Block[]{SCLLimited.LOADER, SCAutomatable.LOADER}) {
            System.out.println("Client: " + BuiltInRegistries.BLOCK.getKey(block) + " renders " + ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()).name());
        }

        RecipeManager recipes = RecipeManager.load(args.length > 4 ? Path.of(args[4]) : null);
        System.out.println("Loaded recipes " + LCLRegistry.TYPE.getAll(recipes).stream().map(VLRecipe::getId).toList() + " " + ACLRegistry.TYPE.getAll(recipes).stream().map(VLRecipe::getId).toList());
        level = new ServerLevel(recipes);
        Minecraft.getInstance().level = level;
        JEIPlugin plugin = new JEIPlugin();
        JeiRuntime jei = new JeiRuntime(plugin);
        for (IRecipeCategory<?> category : jei.categories) {
            System.out.println("JEI " + plugin.getPluginUid() + ", category " + category.getRecipeType().getUid() + ", catalysts " + jei.catalysts.get(category.getRecipeType()));
            jei.rows(category).forEach(row -> System.out.println("  " + row));
        }

        Block block = limited ? SCLLimited.LOADER : SCAutomatable.LOADER;
        player = new Player(level);
        ((BlockItem) block.asItem()).place(level, POS, player, new ItemStack(block));
        ItemStack fuel = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(args[1])), Integer.parseInt(args[2]));
        System.out.println("Placed " + BuiltInRegistries.BLOCK.getKey(block) + " at 8 64 8; putting in " + fuel);
        ItemStack left;
        if (limited) {
            player.getInventory().setItem(9, fuel);
            open();
            player.containerMenu.quickMoveStack(player, 1);
            left = player.getInventory().getItem(9);
        } else {
            left = HopperBlockEntity.addItem((WorldlyContainer) level.getBlockEntity(POS), fuel, Direction.UP);
            open();
        }
        System.out.println((limited ? "Shift-clicked" : "A hopper above pushed") + " it; left outside: " + left);
        report("After putting it in");
        for (int i = 0; i < Integer.parseInt(args[3]); i++) {
            level.tick();
        }
        report("After " + args[3] + " ticks");
        level = ServerLevel.load(recipes, level.save());
        player = new Player(level);
        open();
        report("After a save and a restart");
        level.removeBlock(POS, false);
        System.out.println("After breaking it: forced chunks " + forced() + ", dropped " + level.getEntities());
    }

    private static void open() {
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
    }

    private static String forced() {
        return level.getForcedChunks().stream().map(key -> "[" + new ChunkPos(key) + "]").toList().toString();
    }

    private static void report(String when) {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
        System.out.println(when + ": slot 0 holds " + player.containerMenu.getSlot(0).getItem() + ", forced chunks " + forced());
        graphics.drawn.stream().filter(line -> line.startsWith("text")).forEach(line -> System.out.println("  screen " + line));
    }
}
