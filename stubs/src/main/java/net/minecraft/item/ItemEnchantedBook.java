// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagList;

public class ItemEnchantedBook extends Item {
    /**
     * Not the game's stored-enchantments list.
     */
    public static NBTTagList func_92110_g(ItemStack stack) { return stack.func_77986_q(); }
}
