// Example host: loads xp_cost as Forge does, then drives one frame and two tooltips.
package example;

import java.util.ArrayList;
import java.util.List;

import com.allaro.xp_cost.Main;
import com.allaro.xp_cost.ModConfig;

import keyboard.KeyboardDevice;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantment.Rarity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

public class ExampleClient {
    private static final Minecraft MC = Minecraft.func_71410_x();
    public static final Enchantment SHARPNESS = new Enchantment(16, Rarity.COMMON, "Sharpness");
    public static final Enchantment UNBREAKING = new Enchantment(34, Rarity.UNCOMMON, "Unbreaking");
    public static final Enchantment LOOTING = new Enchantment(21, Rarity.RARE, "Looting");
    public static final Enchantment MENDING = new Enchantment(70, Rarity.VERY_RARE, "Mending");

    // Forge's part: construct, register, sync the config, fire the events
    public static void loadMod() {
        Main mod = new Main();
        MinecraftForge.EVENT_BUS.register(ModConfig.class);
        ConfigManager.register(ModConfig.class);
        ConfigManager.sync(Main.MODID, Config.Type.INSTANCE);
        mod.preInit(new FMLPreInitializationEvent());
        mod.init(new FMLInitializationEvent(Side.CLIENT));
    }

    // A stack with anvil work and (enchantment, level) pairs
    public static ItemStack enchanted(Item item, int repairCost, Object... enchantments) {
        ItemStack stack = new ItemStack(item);
        stack.setRepairCost(repairCost);
        for (int i = 0; i < enchantments.length; i += 2) {
            stack.addEnchantment((Enchantment) enchantments[i], (Integer) enchantments[i + 1]);
        }
        return stack;
    }

    // Drops each stack a block further from the camera than the last
    public static void drop(ItemStack... stacks) {
        for (int i = 0; i < stacks.length; i++) {
            MC.field_71441_e.field_72996_f.add(new EntityItem(i + 1, 0, 0, stacks[i]));
        }
    }

    // One frame; returns what the FontRenderer drew in it
    public static List<String> drawFrame() {
        MC.field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.0F));
        return MC.field_71466_p.drawn;
    }

    public static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }

    public static void main(String[] args) {
        loadMod();
        MC.field_71439_g = new EntityPlayerSP();
        ItemStack book = enchanted(Items.field_151134_bR, 0, SHARPNESS, 5, LOOTING, 3);
        ItemStack sword = enchanted(new Item(), 3, UNBREAKING, 3, MENDING, 1);
        drop(book, new ItemStack(new Item()), sword);

        KeyboardDevice.hold(Keyboard.KEY_LCONTROL, true);
        System.out.println("Drawn, furthest first: " + drawFrame());
        System.out.println("Book tooltip: " + tooltip(book));
        System.out.println("Sword tooltip: " + tooltip(sword));
    }
}
