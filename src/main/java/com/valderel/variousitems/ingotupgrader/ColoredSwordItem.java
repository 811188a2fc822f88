/*
 * A sword counterpart of ColoredIngotItem, built on a Tier and attack modifiers, that keeps the
 * same "ColorSlot" int in the stack's tag. It reuses the package-private palettes and the
 * shade-name table from ColoredIngotItem rather than holding its own. The menu copies an input
 * sword's tag into this item's stack and then overwrites the shade index, and the name and tooltip
 * overrides read it back.
 */
package com.valderel.variousitems.ingotupgrader;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ColoredSwordItem extends SwordItem {

    /**
     * Must stay equal to ColoredIngotItem.COLOR_TAG, because the menu writes through each class's
     * own setter and stacks of both kinds are read with the same key.
     */
    public static final String COLOR_TAG = "ColorSlot";

    private final String metalName;

    public ColoredSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties, String metalName) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
        this.metalName = metalName;
    }

    /**
     * An unknown metal name falls back to the Iron palette, as in the ingot class.
     */
    public int[] getColorSlots() {
        return switch (metalName) {
            case "Iron"      -> ColoredIngotItem.IRON_SLOTS;
            case "Gold"      -> ColoredIngotItem.GOLD_SLOTS;
            case "Copper"    -> ColoredIngotItem.COPPER_SLOTS;
            case "Netherite" -> ColoredIngotItem.NETHERITE_SLOTS;
            case "Diamond"   -> ColoredIngotItem.DIAMOND_SLOTS;
            default          -> ColoredIngotItem.IRON_SLOTS;
        };
    }

    public int getSlotColor(int slot) {
        int[] slots = getColorSlots();
        return (slot >= 0 && slot < slots.length) ? slots[slot] : 0xFFFFFF;
    }

    public String getMetalName() { return metalName; }

    public static void setColorSlot(ItemStack stack, int slot) {
        stack.m_41784_().m_128405_(COLOR_TAG, slot);
    }

    public static int getColorSlot(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_(COLOR_TAG, 3)) {
            return tag.m_128451_(COLOR_TAG);
        }
        return -1;
    }

    public int getBorderColorForStack(ItemStack stack) {
        int slot = getColorSlot(stack);
        if (slot < 0) return 0xFFFFFF;
        return getSlotColor(slot);
    }

    /**
     * The prefix uses the same literal bound of 10 and the same row order as the ingot class.
     * Unlike the ingot, every metal, Diamond included, gets the " Sword" suffix; for example, Gold
     * with slot 5 gives "Amber Gold Sword".
     */
    @Override
    public Component m_7626_(ItemStack stack) {
        int slot = getColorSlot(stack);
        int metalIdx = switch (metalName) {
            case "Iron"      -> 0;
            case "Gold"      -> 1;
            case "Copper"    -> 2;
            case "Netherite" -> 3;
            case "Diamond"   -> 4;
            default          -> 0;
        };
        String prefix = (slot >= 0 && slot < 10) ? ColoredIngotItem.SLOT_NAMES_BY_METAL[metalIdx][slot] : "Colored";
        return Component.m_237113_(prefix + " " + metalName + " Sword");
    }

    /**
     * This is the same logic as the ingot tooltip: the hex colour or "No color applied" goes in
     * first, then the superclass adds its lines.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int slot = getColorSlot(stack);
        if (slot >= 0) {
            int rgb = getBorderColorForStack(stack);
            tooltip.add(Component.m_237113_(String.format("Color: #%06X", rgb)));
        } else {
            tooltip.add(Component.m_237113_("No color applied"));
        }
        super.m_7373_(stack, level, tooltip, flag);
    }
}
