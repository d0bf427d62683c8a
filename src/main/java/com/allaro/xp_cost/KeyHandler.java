package com.allaro.xp_cost;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/**
 * Holds the show-enchants binding that BookTooltipRenderer polls every frame.
 */
public class KeyHandler {

    public static final KeyBinding SHOW_ENCHANTS_KEY = new KeyBinding(
            "key.xp_cost.show_enchants", // Translation key for the name
            Keyboard.KEY_LCONTROL,       // Default keybind (Left Control)
            "key.categories.xp_cost"     // Translation key for the category
    );

    /**
     * Must run once during client init, before the binding is used. Main.init calls it only on the
     * client.
     */
    public static void register() {
        ClientRegistry.registerKeyBinding(SHOW_ENCHANTS_KEY);
    }
}
