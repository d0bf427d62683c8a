// Stand-in for Minecraft 1.12.2, the host.
package net.minecraft.client.entity;

public class EntityPlayerSP {
}
