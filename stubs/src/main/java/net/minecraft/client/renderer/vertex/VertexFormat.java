// Stand-in for Minecraft 1.12.2, the host.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
