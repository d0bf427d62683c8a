// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    /**
     * Polls Keyboard; the game uses event-set state.
     */
    public boolean func_151470_d() { return Keyboard.isKeyDown(keyCode); }
}
