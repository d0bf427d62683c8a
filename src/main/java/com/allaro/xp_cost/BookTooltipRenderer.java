/*
 * While the show-enchants key binding reports held, draws a camera-facing panel above each
 * enchanted item entity listing its enchantment names and levels. onRenderWorld gathers candidates
 * using the showBooks and showItems flags in ModConfig, sorts them farthest first from the render
 * manager's view position and hands each to renderTooltip. renderTooltip turns the stack's
 * enchantment list into text lines, sets up a transformed frame at the entity's interpolated
 * position, and then draws a stretched background through draw9Slice and addQuad before the text.
 */
package com.allaro.xp_cost;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class BookTooltipRenderer {

    private static final ResourceLocation BG_TEXTURE_BOOK = new ResourceLocation(Main.MODID, "textures/bg.png");
    private static final ResourceLocation BG_TEXTURE_ITEM = new ResourceLocation(Main.MODID, "textures/item_bg.png");

    // Background textures are 32x32 with an 8px border
    private static final int TEX_SIZE = 32;
    private static final int BORDER_SIZE = 8;

    @SubscribeEvent
    public void onRenderWorld(RenderWorldLastEvent event) {
        // Only render if the key is held
        if (!KeyHandler.SHOW_ENCHANTS_KEY.func_151470_d()) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        // Get the render manager to transform coordinates
        RenderManager rm = mc.func_175598_ae();

        List<EntityItem> itemsToRender = new ArrayList<>();

        // Culling / filtering of items
        for (Object obj : mc.field_71441_e.field_72996_f) {
            if (!(obj instanceof EntityItem)) continue;

            EntityItem entityItem = (EntityItem) obj;
            ItemStack stack = entityItem.func_92059_d();

            // Books count as candidates even when func_77948_v is false; a book whose enchantment
            // list is null or empty is then dropped by renderTooltip's early return.
            boolean isBook = stack.func_77973_b() == Items.field_151134_bR;
            boolean hasEnchants = stack.func_77948_v() || isBook;

            if (!hasEnchants) continue;

            // Apply Config Filters
            if (isBook && ModConfig.showBooks) {
                itemsToRender.add(entityItem);
            } else if (!isBook && ModConfig.showItems) {
                // Only show non-book items if they actually HAVE enchantments
                if (getEnchantmentList(stack).func_74745_c() > 0) {
                    itemsToRender.add(entityItem);
                }
            }
        }

        double viewX = rm.field_78730_l;
        double viewY = rm.field_78731_m;
        double viewZ = rm.field_78728_n;

        // Farthest first means nearer panels are drawn later and end up over farther ones where
        // they overlap on screen.
        itemsToRender.sort(new Comparator<EntityItem>() {
            @Override
            public int compare(EntityItem e1, EntityItem e2) {
                double dist1 = e1.func_70092_e(viewX, viewY, viewZ);
                double dist2 = e2.func_70092_e(viewX, viewY, viewZ);
                // Java's Double.compare(dist2, dist1) sorts in descending order (furthest first)
                return Double.compare(dist2, dist1);
            }
        });

        for (EntityItem entity : itemsToRender) {
            renderTooltip(mc, entity, entity.func_92059_d(), event.getPartialTicks());
        }
    }

    /**
     * Books read their list through ItemEnchantedBook.func_92110_g and all other stacks use
     * func_77986_q, so callers handle one NBTTagList shape either way.
     */
    private NBTTagList getEnchantmentList(ItemStack stack) {
        if (stack.func_77973_b() == Items.field_151134_bR) {
            return ItemEnchantedBook.func_92110_g(stack);
        }
        return stack.func_77986_q();
    }

    /**
     * Builds one text line per resolved enchantment and tracks the widest line, so the background
     * can be sized before anything is drawn.
     */
    private void renderTooltip(Minecraft mc, EntityItem entity, ItemStack stack, float partialTicks) {
        // 1. Extract NBT
        NBTTagList enchants = getEnchantmentList(stack);
        if (enchants == null || enchants.func_74745_c() == 0) return;

        List<String> lines = new ArrayList<>();
        int maxTextWidth = 0;

        for (int i = 0; i < enchants.func_74745_c(); i++) {
            NBTTagCompound tag = enchants.func_150305_b(i);
            // Both values come from each compound through func_74765_d; an id that
            // Enchantment.func_185262_c does not resolve is skipped, so there can be fewer lines
            // than list entries.
            int id = tag.func_74765_d("id");
            int lvl = tag.func_74765_d("lvl");

            Enchantment ench = Enchantment.func_185262_c(id);
            if (ench != null) {
                // Translated enchantment name including its level
                String text = ench.func_77316_c(lvl);

                // Text starting with & is kept as returned; every other line gets the gray prefix,
                // and that prefix is part of the string measured for the width.
                if (!text.startsWith("&")) {
                    text = TextFormatting.GRAY + text;
                }

                lines.add(text);
                int width = mc.field_71466_p.func_78256_a(text);
                if (width > maxTextWidth) {
                    maxTextWidth = width;
                }
            }
        }

        if (lines.isEmpty()) return;

        // 2. Calculate Interpolated Position
        RenderManager rm = mc.func_175598_ae();

        // Each axis blends two position fields by partialTicks and subtracts the view position:
        // values 10 and 11 with partialTicks 0.5 give 10.5, and a view coordinate of 8 leaves 2.5
        // relative to the camera.
        double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * partialTicks - rm.field_78730_l;
        // Add 0.75D to the height so it sits above the spinning item
        double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * partialTicks - rm.field_78731_m + entity.field_70131_O + 0.75D;
        double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * partialTicks - rm.field_78728_n;

        // 3. 3D Matrix Transformations
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_187432_a(0.0F, 1.0F, 0.0F); // Normal facing UP for clean diffuse lighting

        // Inverse rotation so the plane always faces the camera perfectly
        GlStateManager.func_179114_b(-rm.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(rm.field_78732_j, 1.0F, 0.0F, 0.0F);

        // Apply user-defined scale from Config
        float scale = (float) ModConfig.tooltipScale / 100.0F;
        // tooltipScale is divided by 100, so the default 1.9 gives a factor of 0.019. Negating X
        // and Y produces the Y-down frame that the text loop relies on.
        GlStateManager.func_179152_a(-scale, -scale, scale);

        // Render State Prep
        GlStateManager.func_179126_j();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179140_f();

        // Dimensions
        int padding = 5;
        // Use standard font height multiplied by line count
        int contentHeight = lines.size() * mc.field_71466_p.field_78288_b;

        // Total Dimensions of the 9-slice area (content + inner padding)
        int totalWidth = maxTextWidth + padding * 2;
        // Example: a widest line of 60 and two lines at a line height of 9 give contentHeight 18,
        // totalWidth 70 and totalHeight 28, so drawX is -35 and drawY is -28; an odd width of 71
        // also gives -35, because the division truncates toward zero.
        int totalHeight = contentHeight + padding * 2;

        // Center horizontally, position bottom exactly at Y=0
        int drawX = -totalWidth / 2;
        int drawY = -totalHeight;

        // 4. Draw Background
        if (stack.func_77973_b() == Items.field_151134_bR) {
            mc.func_110434_K().func_110577_a(BG_TEXTURE_BOOK);
        } else {
            mc.func_110434_K().func_110577_a(BG_TEXTURE_ITEM);
        }
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // draw9Slice draws with whichever texture was bound just above, so the binding has to come
        // first.
        draw9Slice(drawX, drawY, totalWidth, totalHeight);

        // 5. Draw Text
        // Translate Z slightly forward to prevent Z-fighting with the background
        GlStateManager.func_179109_b(0.0F, 0.0F, -0.02F);

        for (int i = 0; i < lines.size(); i++) {
            // Note: Since matrix is flipped (Y-down), addition moves down the screen
            mc.field_71466_p.func_78276_b(lines.get(i), drawX + padding, drawY + padding + (i * mc.field_71466_p.field_78288_b), -1);
        }

        // 6. Restore State
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();

        GlStateManager.func_179121_F();
    }

    /**
     * Splits the rectangle into a 3 by 3 grid whose outer strips are BORDER_SIZE wide and maps
     * each cell to the matching part of the texture, so only the edges and centre stretch with the
     * panel size.
     */
    private void draw9Slice(int x, int y, int width, int height) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();

        float uScale = 1.0F / TEX_SIZE;
        float vScale = 1.0F / TEX_SIZE;

        // UV Coordinates for the 9-slice
        float u0 = 0.0F;
        // With a 32 texture and an 8 border, the cuts fall at 0, 0.25, 0.75 and 1 on both axes.
        float u1 = BORDER_SIZE * uScale;
        float u2 = (TEX_SIZE - BORDER_SIZE) * uScale;
        float u3 = 1.0F;

        float v0 = 0.0F;
        float v1 = BORDER_SIZE * vScale;
        float v2 = (TEX_SIZE - BORDER_SIZE) * vScale;
        float v3 = 1.0F;

        // Screen Coordinates
        int x0 = x;
        int x1 = x + BORDER_SIZE;
        int x2 = x + width - BORDER_SIZE;
        int x3 = x + width;

        int y0 = y;
        int y1 = y + BORDER_SIZE;
        int y2 = y + height - BORDER_SIZE;
        int y3 = y + height;

        // The buffer is started in quad mode, so each group of four vertices from addQuad forms
        // one cell; all nine cells are submitted together by the tessellator call at the end.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        // Top Row
        addQuad(buffer, x0, y0, x1, y1, u0, v0, u1, v1);
        addQuad(buffer, x1, y0, x2, y1, u1, v0, u2, v1);
        addQuad(buffer, x2, y0, x3, y1, u2, v0, u3, v1);

        // Middle Row
        addQuad(buffer, x0, y1, x1, y2, u0, v1, u1, v2);
        addQuad(buffer, x1, y1, x2, y2, u1, v1, u2, v2);
        addQuad(buffer, x2, y1, x3, y2, u2, v1, u3, v2);

        // Bottom Row
        addQuad(buffer, x0, y2, x1, y3, u0, v2, u1, v3);
        addQuad(buffer, x1, y2, x2, y3, u1, v2, u2, v3);
        addQuad(buffer, x2, y2, x3, y3, u2, v2, u3, v3);

        tessellator.func_78381_a();
    }

    /**
     * Emits the corners in the order (x1,y2), (x2,y2), (x2,y1), (x1,y1), each paired with the UV
     * corner on the same sides, so the texture stays aligned with the geometry at any cell size.
     */
    private void addQuad(BufferBuilder buffer, float x1, float y1, float x2, float y2, float u1, float v1, float u2, float v2) {
        buffer.func_181662_b(x1, y2, 0.0D).func_187315_a(u1, v2).func_181675_d();
        buffer.func_181662_b(x2, y2, 0.0D).func_187315_a(u2, v2).func_181675_d();
        buffer.func_181662_b(x2, y1, 0.0D).func_187315_a(u2, v1).func_181675_d();
        buffer.func_181662_b(x1, y1, 0.0D).func_187315_a(u1, v1).func_181675_d();
    }
}
