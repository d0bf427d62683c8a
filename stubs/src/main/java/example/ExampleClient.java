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

    // Forge's part: construct the mod, register its subscriber and config, fire its events
    public static void loadMod() {
        Main mod = new Main();
        MinecraftForge.EVENT_BUS.register(ModConfig.class);
        ConfigManager.register(ModConfig.class);
        ConfigManager.sync(Main.MODID, Config.Type.INSTANCE);
        mod.preInit(new FMLPreInitializationEvent());
        mod.init(new FMLInitializationEvent(Side.CLIENT));
    }

    public static void main(String[] args) {
        loadMod();
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = new EntityPlayerSP();

        ItemStack book = new ItemStack(Items.field_151134_bR);
        book.addEnchantment(new Enchantment(16, Enchantment.Rarity.COMMON, "Sharpness"), 5);
        book.addEnchantment(new Enchantment(21, Enchantment.Rarity.RARE, "Looting"), 3);
        ItemStack sword = new ItemStack(new Item());
        sword.addEnchantment(new Enchantment(34, Enchantment.Rarity.UNCOMMON, "Unbreaking"), 3);
        sword.setRepairCost(3);

        // Dropped around the camera at the origin: book nearest, sword furthest
        mc.field_71441_e.field_72996_f.add(new EntityItem(2, 0, 0, book));
        mc.field_71441_e.field_72996_f.add(new EntityItem(0, 0, 4, new ItemStack(new Item())));
        mc.field_71441_e.field_72996_f.add(new EntityItem(-6, 0, 0, sword));

        KeyboardDevice.hold(Keyboard.KEY_LCONTROL, true);
        System.out.println("Drawn over the dropped items, furthest first: " + drawFrame());
        System.out.println("Book tooltip: " + tooltip(book));
        System.out.println("Sword tooltip: " + tooltip(sword));
    }

    // One frame of the world; returns what the FontRenderer drew
    public static List<String> drawFrame() {
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.0F));
        return Minecraft.func_71410_x().field_71466_p.drawn;
    }

    public static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }
}
