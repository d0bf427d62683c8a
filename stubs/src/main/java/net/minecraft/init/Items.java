// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.item.ItemEnchantedBook;

public class Items {
    public static final ItemEnchantedBook field_151134_bR = new ItemEnchantedBook();
}
