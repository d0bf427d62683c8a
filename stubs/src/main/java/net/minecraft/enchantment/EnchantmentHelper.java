// Stand-in for Minecraft 1.12.2.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    // In list order; unregistered ids are skipped
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        // Books use this list too; the game reads a book's stored enchantments.
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(tag.func_74765_d("id"));
            if (enchantment != null) {
                map.put(enchantment, (int) tag.func_74765_d("lvl"));
            }
        }
        return map;
    }
}
