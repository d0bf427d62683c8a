// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    // Camera position, yaw and pitch
    public double field_78730_l;
    public double field_78731_m;
    public double field_78728_n;
    public float field_78735_i;
    public float field_78732_j;
}
