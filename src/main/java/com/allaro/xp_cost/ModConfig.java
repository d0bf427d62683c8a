/*
 * Holds the settings read by BookTooltipRenderer and re-syncs them whenever a config change event
 * names this mod.
 */
package com.allaro.xp_cost;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = Main.MODID)
@Mod.EventBusSubscriber(modid = Main.MODID)
public class ModConfig {

    @Config.Name("Tooltip Scale")
    @Config.Comment("Scale of both tooltips.")
    public static double tooltipScale = 1.9D;

    @Config.Name("Show Enchanted Books Tooltip")
    public static boolean showBooks = true;

    @Config.Name("Show Enchanted Items Tooltip")
    @Config.Comment("Show tooltips for Enchanted Items that aren't books.")
    public static boolean showItems = true;

    @SubscribeEvent
    public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
        if (event.getModID().equals(Main.MODID)) {
            // Change events that carry another mod's id are ignored.
            ConfigManager.sync(Main.MODID, Config.Type.INSTANCE);
        }
    }
}
