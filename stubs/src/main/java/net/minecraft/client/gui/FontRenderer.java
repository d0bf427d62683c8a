// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    // (host) what reached the screen
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) { return 6 * text.length(); }

    /**
     * Records text, drawing nothing; y and color ignored.
     */
    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }
}
