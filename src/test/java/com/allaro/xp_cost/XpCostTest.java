/*
 * Checks the xp_cost mod through the example host: tooltip lines showing anvil level cost and
 * uses, enchantment labels drawn for dropped items, the show-enchants key binding, and config
 * syncing. The mod is loaded once for the whole class, so its key binding and event listeners stay
 * registered across tests. Before each test, reset() restores a known state: config read from a
 * fresh temporary folder, fixed settings, a new player, an empty world and both modifier keys
 * released. Tests reach the mod only through the host's helpers, which post tooltip and render
 * events on the shared Forge bus and read back what the font renderer recorded.
 */
package com.allaro.xp_cost;

import static example.ExampleClient.*;
import static java.util.Arrays.asList;
import static keyboard.KeyboardDevice.hold;
import static org.lwjgl.input.Keyboard.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.Properties;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class XpCostTest {
    private static final Minecraft MC = Minecraft.func_71410_x();
    /**
     * The enchanted book item, which the mod prices differently and filters with showBooks.
     */
    private static final Item BOOK = Items.field_151134_bR;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void load() {
        // Runs only once because the key binding list and the event bus are static and only grow;
        // a second load would break the checks that expect exactly one binding.
        loadMod();
    }

    @Before
    public void reset() {
        // ConfigManager.sync reads <modid>.cfg from here, so a sync finds nothing until a test
        // writes that file.
        ConfigManager.configDir = folder.getRoot();
        // ModConfig fields are static, so without this a test's changes would carry over into the
        // next test.
        ModConfig.tooltipScale = 1.9D;
        ModConfig.showBooks = ModConfig.showItems = true;
        // drawFrame draws nothing while the player is null, so each test starts with one.
        MC.field_71439_g = new EntityPlayerSP();
        // drop adds entities to this list, and clearing it stops items from earlier tests from
        // being drawn.
        MC.field_71441_e.field_72996_f.clear();
        // Key state lives in the static Keyboard buffer, so keys a test holds stay down until they
        // are released here.
        hold(KEY_LSHIFT, false);
        hold(KEY_LCONTROL, false);
    }

    @Test
    public void anvilCostIsLevelTimesRarityPlusPriorWork() {
        hold(KEY_LSHIFT, true);
        // Book case: multipliers 1,1,2,4 give 1×1 + 2×1 + 3×2 + 4×4 = 25, with no prior work
        // added.
        Object[] levels = {SHARPNESS, 1, UNBREAKING, 2, LOOTING, 3, MENDING, 4};
        // Rarity x1, x2, x4, x8, halved for books but at least 1
        assertEquals(asList("§a25 Lvls"), tooltip(enchanted(BOOK, 0, levels)));
        // Item case: 1×1 + 2×2 + 3×4 + 4×8 = 49, plus prior work 7 gives 56; repair cost 7 is
        // expected to show as 3 Uses.
        assertEquals(asList("§a56 Lvls", "§e3 Uses"), tooltip(enchanted(new Item(), 7, levels)));
    }

    @Test
    public void anvilCostNeedsShiftOrControlAndEnchantments() {
        ItemStack sword = enchanted(new Item(), 0, SHARPNESS, 1);
        assertTrue(tooltip(sword).isEmpty());
        hold(KEY_LCONTROL, true);
        // Control works as well as shift; one common enchantment at level 1 costs 1.
        assertEquals(asList("§a1 Lvls"), tooltip(sword));
        // Prior work 3 with no enchantments still gives no lines, not even a Uses line.
        assertTrue(tooltip(enchanted(new Item(), 3)).isEmpty());
    }

    @Test
    public void floatingTooltipsDrawFurthestFirst() {
        hold(KEY_LCONTROL, true);
        ItemStack book = enchanted(BOOK, 0, SHARPNESS, 1, LOOTING, 2);
        NBTTagCompound unregistered = new NBTTagCompound();
        // No Enchantment is registered under id 999, so EnchantmentHelper skips it and it must add
        // no label.
        unregistered.setShort("id", (short) 999);
        book.func_77986_q().appendTag(unregistered);
        // The book lands at x 1, the plain item at x 2 and the sword at x 3; the camera sits at
        // the origin, so the sword is furthest away. The plain item has no enchantments and adds
        // no label.
        drop(book, new ItemStack(new Item()), enchanted(new Item(), 0, UNBREAKING, 3));
        // The sword's label comes first, then the book's labels in the order they appear in its
        // list.
        assertEquals(asList("§7Unbreaking 3", "§7Sharpness 1", "§7Looting 2"), drawFrame());
    }

    @Test
    public void floatingTooltipsFollowKeyPlayerAndFilters() {
        drop(enchanted(BOOK, 0, SHARPNESS, 1), enchanted(new Item(), 0, LOOTING, 1));
        // No key is held, so nothing is drawn.
        assertTrue(drawFrame().isEmpty());
        hold(KEY_LCONTROL, true);
        ModConfig.showBooks = false;
        assertEquals(asList("§7Looting 1"), drawFrame());
        ModConfig.showBooks = true;
        ModConfig.showItems = false;
        assertEquals(asList("§7Sharpness 1"), drawFrame());
        // With no player nothing is drawn, even though the key is held and both filters are on.
        MC.field_71439_g = null;
        assertTrue(drawFrame().isEmpty());
    }

    @Test
    public void showEnchantsKeyIsLeftControlAndNamed() throws Exception {
        // Only loadMod's client-side init has registered a binding.
        assertEquals(1, ClientRegistry.KEY_BINDINGS.size());
        hold(KEY_LCONTROL, true);
        // The KeyBinding stub reads the Keyboard buffer, so hold changes this result.
        assertTrue(ClientRegistry.KEY_BINDINGS.get(0).func_151470_d());
        hold(KEY_LCONTROL, false);
        assertFalse(ClientRegistry.KEY_BINDINGS.get(0).func_151470_d());
        Properties lang = new Properties();
        lang.load(getClass().getResourceAsStream("/assets/xp_cost/lang/en_us.lang"));
        assertTrue(lang.containsKey("key.xp_cost.show_enchants") && lang.containsKey("key.categories.xp_cost"));
    }

    @Test
    public void configChangeSyncsSettingsForThisModOnly() throws Exception {
        // In properties syntax a backslash escapes the space, so the keys read as "Tooltip Scale"
        // and "Show Enchanted Books Tooltip". The file goes into the folder that reset() set as
        // the config directory.
        Files.write(folder.newFile("xp_cost.cfg").toPath(), "Tooltip\\ Scale=2.5\nShow\\ Enchanted\\ Books\\ Tooltip=false".getBytes());
        // An event for another mod id must not sync, so showBooks keeps the true value reset()
        // gave it.
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent("other_mod"));
        assertTrue(ModConfig.showBooks);
        // The mod's own id triggers a sync. showItems is not in the file, so it keeps its value.
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent(Main.MODID));
        assertEquals(2.5D, ModConfig.tooltipScale, 0);
        assertFalse(ModConfig.showBooks);
    }

    @Test
    public void serverSideInitRegistersNoKeyOrRenderer() {
        new Main().init(new FMLInitializationEvent(Side.SERVER));
        // A server-side init must not register a second binding.
        assertEquals(1, ClientRegistry.KEY_BINDINGS.size());
        hold(KEY_LCONTROL, true);
        drop(enchanted(BOOK, 0, SHARPNESS, 1));
        // Exactly one label: a second render listener would draw Sharpness 1 twice.
        assertEquals(asList("§7Sharpness 1"), drawFrame());
    }
}
