/*
 * Mod entry point: preInit registers the XpCost tooltip handler on both sides, and init registers
 * the key binding and the world renderer that polls it, on the client only.
 */
package com.allaro.xp_cost;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
public class Main {
    public static final String MODID = "xp_cost";
    public static final String NAME = "Xp Cost";
    public static final String VERSION = "1.0.1";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Register the tooltip display to the event bus
        MinecraftForge.EVENT_BUS.register(new XpCost());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // BookTooltipRenderer is client-only, so it and the key binding it reads are set up only
        // when the side is the client.
        if (event.getSide().isClient()) {
            // Register the keybinding
            KeyHandler.register();

            // Register the 3D renderer
            MinecraftForge.EVENT_BUS.register(new BookTooltipRenderer());
        }
    }
}
