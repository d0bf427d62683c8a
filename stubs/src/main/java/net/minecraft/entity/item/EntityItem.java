// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;

public class EntityItem {
    // Position, and last tick's position
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70131_O = 0.25F;
    private final ItemStack stack;

    // (host) an item dropped at rest at x, y, z
    public EntityItem(double x, double y, double z, ItemStack stack) {
        field_70165_t = field_70142_S = x;
        field_70163_u = field_70137_T = y;
        field_70161_v = field_70136_U = z;
        this.stack = stack;
    }

    public ItemStack func_92059_d() { return stack; }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
