// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    // The game would draw its missing-texture pattern
    public void func_110577_a(ResourceLocation location) {
        String path = "/assets/" + location.toString().replaceFirst(":", "/");
        if (TextureManager.class.getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + path);
        }
    }
}
