// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemStack {
    private final Item item;
    private final NBTTagList enchantments = new NBTTagList();
    private int repairCost;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() { return item; }

    /**
     * Only a null item is empty here; the game also checks air and count.
     */
    public boolean func_190926_b() { return item == null; }

    public boolean func_77948_v() { return enchantments.func_74745_c() > 0; }

    public NBTTagList func_77986_q() { return enchantments; }

    public int func_82838_A() { return repairCost; }

    // (host)
    public void addEnchantment(Enchantment enchantment, int level) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setShort("id", (short) Enchantment.func_185258_b(enchantment));
        tag.setShort("lvl", (short) level);
        enchantments.appendTag(tag);
    }

    public void setRepairCost(int cost) { repairCost = cost; }
}
