package com.allaro.xp_cost;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * While left Shift or left Control is down, adds to item tooltips a level total: the stack's prior
 * work penalty plus a rarity-weighted sum over its enchantments. When the penalty is above zero it
 * also adds an estimated use count.
 */
public class XpCost {

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onTooltip(ItemTooltipEvent event) {
        if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) ) { return; }
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b()) { return; }

        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack);

        int priorWorkPenalty = stack.func_82838_A();
        int enchantmentCost = 0;
        boolean isBook = stack.func_77973_b() == Items.field_151134_bR;

        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            Enchantment enchantment = entry.getKey();
            int level = entry.getValue();
            if (enchantment != null) {
                // Example: a book with one RARE enchantment at level 3 adds 3 * 2 = 6, and with a
                // penalty of 1 the tooltip shows 7 Lvls.
                enchantmentCost += level * getCostMultiplier(enchantment.func_77324_c(), isBook);
            }
        }

        int totalXpCost = priorWorkPenalty + enchantmentCost;
        // The total is computed first, but a stack without enchantments gets no added lines.
        if (enchantments.isEmpty()) {return;}

        event.getToolTip().add("" + TextFormatting.GREEN + totalXpCost + " Lvls");
        if (priorWorkPenalty > 0) {
            // Repair cost after n uses is 2^n - 1
            int uses = (int) (Math.log(priorWorkPenalty + 1) / Math.log(2));
            event.getToolTip().add("" + TextFormatting.YELLOW + uses + " Uses");
        }
    }

    /**
     * Maps rarity to 1, 2, 4 or 8 per level. Books take half, rounded down but never below 1, so a
     * COMMON book stays at 1 and a VERY_RARE one drops to 4. Any other rarity returns 0.
     */
    private int getCostMultiplier(Enchantment.Rarity rarity, boolean isBook) {
        int cost;

        switch (rarity) {
            case COMMON:
                cost = 1;
                break;
            case UNCOMMON:
                cost = 2;
                break;
            case RARE:
                cost = 4;
                break;
            case VERY_RARE:
                cost = 8;
                break;
            default:
                return 0;
        }

        if (isBook) {
            return Math.max(1, cost / 2);
        } else {
            return cost;
        }
    }
}
