// Stand-in for Minecraft 1.12.2.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
    private static final Map<Integer, Enchantment> REGISTRY = new HashMap<>();
    private final int id;
    private final Rarity rarity;
    private final String name;

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    // (host) registers it under its id
    public Enchantment(int id, Rarity rarity, String name) {
        this.id = id;
        this.rarity = rarity;
        this.name = name;
        REGISTRY.put(id, this);
    }

    public static Enchantment func_185262_c(int id) { return REGISTRY.get(id); }

    public static int func_185258_b(Enchantment enchantment) { return enchantment.id; }

    public Rarity func_77324_c() { return rarity; }

    /**
     * Arabic level here; the game appends a translated Roman numeral.
     */
    public String func_77316_c(int level) { return name + " " + level; }
}
