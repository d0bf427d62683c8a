// Stand-in for Minecraft 1.12.2.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final RenderManager renderManager = new RenderManager();
    private final TextureManager textureManager = new TextureManager();

    public EntityPlayerSP field_71439_g;
    /**
     * Never null here; the game's world is null while none is loaded.
     */
    public WorldClient field_71441_e = new WorldClient();
    public FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public RenderManager func_175598_ae() { return renderManager; }

    public TextureManager func_110434_K() { return textureManager; }
}
