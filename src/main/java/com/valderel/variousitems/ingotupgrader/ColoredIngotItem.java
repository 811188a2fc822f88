/*
 * An item that carries a metal name and stores one of ten shade indexes, 0 to 9, as an int under
 * the "ColorSlot" key of its stack's tag; -1 stands for no shade. Five ten-entry RGB palettes and
 * a parallel table of shade names turn a metal and an index into a colour or a label. Instance
 * methods use this item's own metal, while the static helpers work from a metal string or a stack.
 * The menu writes the index through setColorSlot, and the name and tooltip overrides read it back
 * through getColorSlot.
 */
package com.valderel.variousitems.ingotupgrader;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ColoredIngotItem extends Item {

    /**
     * ColoredSwordItem declares the same key string, so both classes read and write the same int
     * entry.
     */
    public static final String COLOR_TAG = "ColorSlot";

    /**
     * Compared by exact, case-sensitive match against "Iron", "Gold", "Copper", "Netherite" and
     * "Diamond". Each lookup treats any other value in its own way: the Iron palette here, the
     * Iron name row in m_7626_, and null or white in the static helpers.
     */
    private final String metalName;

    public ColoredIngotItem(Properties properties, String metalName) {
        super(properties);
        this.metalName = metalName;
    }

    /**
     * Returns the shared static array itself rather than a copy, so writing into the result
     * changes the palette for every item of that metal.
     */
    public int[] getColorSlots() {
        return switch (metalName) {
            case "Iron"      -> IRON_SLOTS;
            case "Gold"      -> GOLD_SLOTS;
            case "Copper"    -> COPPER_SLOTS;
            case "Netherite" -> NETHERITE_SLOTS;
            case "Diamond"   -> DIAMOND_SLOTS;
            default          -> IRON_SLOTS;
        };
    }

    /**
     * Any index outside the palette gives white. For an Iron item, slot 3 gives 0x40A040, while
     * slot 10 or -1 gives 0xFFFFFF.
     */
    public int getSlotColor(int slot) {
        int[] slots = getColorSlots();
        return (slot >= 0 && slot < slots.length) ? slots[slot] : 0xFFFFFF;
    }

    public String getMetalName() { return metalName; }

    /**
     * Stores the index exactly as given, with no range check. Readers map an out-of-range value to
     * white or to the "Colored" prefix.
     */
    public static void setColorSlot(ItemStack stack, int slot) {
        stack.m_41784_().m_128405_(COLOR_TAG, slot);
    }

    /**
     * Returns -1 when the stack has no tag or when the key is missing or holds a different tag
     * type. Every caller in this code uses slot < 0 as the test for no shade.
     */
    public static int getColorSlot(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_(COLOR_TAG, 3)) {
            return tag.m_128451_(COLOR_TAG);
        }
        return -1;
    }

    /**
     * The palette comes from the item instance this is called on, not from the item in the stack.
     * An uncoloured stack gives white.
     */
    public int getBorderColorForStack(ItemStack stack) {
        int slot = getColorSlot(stack);
        if (slot < 0) return 0xFFFFFF;
        return getSlotColor(slot);
    }

    /**
     * Returns null, not a fallback, for an unknown metal or an out-of-range slot. For example,
     * ("Gold", 4) gives "Rose Gold", and ("Tin", 0) gives null.
     */
    public static String getSlotName(String metalName, int slot) {
        int metalIdx = switch (metalName) {
            case "Iron"      -> 0;
            case "Gold"      -> 1;
            case "Copper"    -> 2;
            case "Netherite" -> 3;
            case "Diamond"   -> 4;
            default          -> -1;
        };
        if (metalIdx < 0 || slot < 0 || slot >= SLOT_NAMES_BY_METAL[metalIdx].length) return null;
        return SLOT_NAMES_BY_METAL[metalIdx][slot];
    }

    /**
     * Unlike getColorSlots, an unknown metal gives white rather than the Iron palette. For
     * example, ("Copper", 1) gives 0xCF7847.
     */
    public static int getColorForMetal(String metalName, int slot) {
        int[] palette = switch (metalName) {
            case "Iron"      -> IRON_SLOTS;
            case "Gold"      -> GOLD_SLOTS;
            case "Copper"    -> COPPER_SLOTS;
            case "Netherite" -> NETHERITE_SLOTS;
            case "Diamond"   -> DIAMOND_SLOTS;
            default          -> null;
        };
        if (palette == null || slot < 0 || slot >= palette.length) return 0xFFFFFF;
        return palette[slot];
    }

    /**
     * Works for any stack, whatever its item class, by reading the metal from the item's registry
     * path. The substrings are tested in the order gold, copper, netherite, diamond, so a path
     * containing both "gold" and "copper" resolves to Gold, and a path matching none resolves to
     * Iron.
     */
    public static int getColorForMetalAndSlot(ItemStack stack) {
        int slot = getColorSlot(stack);
        if (slot < 0) return 0xFFFFFF;

        String path = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
        String metal;
        if (path.contains("gold")) metal = "Gold";
        else if (path.contains("copper")) metal = "Copper";
        else if (path.contains("netherite")) metal = "Netherite";
        else if (path.contains("diamond")) metal = "Diamond";
        else metal = "Iron";

        return getColorForMetal(metal, slot);
    }

    /**
     * Package-private so that ColoredSwordItem can reuse these palettes. Each array has exactly
     * ten entries indexed by shade, and these rows line up with the rows of SLOT_NAMES_BY_METAL,
     * so Iron slot 7 is 0xC01820, named "Crimson".
     */
    static final int[] IRON_SLOTS      = { 0xF0F0F0, 0xB8A020, 0x4090C0, 0x40A040, 0xD06080, 0x505050, 0x6020A0, 0xC01820, 0x151515, 0xE09070 };
    static final int[] GOLD_SLOTS      = { 0xFFF8E6, 0xF8D020, 0xC8C030, 0x80A020, 0xE8A090, 0xD4A030, 0xB8A840, 0xD8C870, 0x302808, 0xA08050 };
    static final int[] COPPER_SLOTS    = { 0xF0E0D0, 0xCF7847, 0xC8A830, 0x809040, 0x8B4520, 0xC83030, 0x906858, 0xC0A090, 0x201008, 0xB06850 };
    static final int[] NETHERITE_SLOTS = { 0xC8C8C8, 0x3060A0, 0x408040, 0xA04060, 0x808080, 0x106868, 0x500880, 0x205020, 0x080808, 0x308888 };
    static final int[] DIAMOND_SLOTS   = { 0xE8F4FF, 0x80D0FF, 0x40A0E0, 0x6060C0, 0xA0D8A0, 0xE0A0D0, 0x98D8C8, 0x804060, 0x202848, 0xB0A0E0 };

    /**
     * The row order is Iron, Gold, Copper, Netherite, Diamond. It must match the metal-to-index
     * switches in getSlotName and in both classes' m_7626_.
     */
    static final String[][] SLOT_NAMES_BY_METAL = {
        { "Silver-White", "Gilded", "Steel Blue", "Jade", "Blush", "Gunmetal", "Amethyst", "Crimson", "Void", "Coral" },
        { "White Gold", "Pure Gold", "Chartreuse", "Olive", "Rose Gold", "Amber", "Tarnished", "Champagne", "Smoked", "Burnished" },
        { "Pale Copper", "Natural Copper", "Brass", "Patina", "Dark Copper", "Fire Copper", "Aged", "Light Patina", "Soot", "Rosewood" },
        { "Pale Netherite", "Midnight Blue", "Dark Lime", "Dusk Pink", "Medium Gray", "Dark Cyan", "Void Purple", "Forest", "Abyss", "Teal" },
        { "Crystal White", "Sky Blue", "Ocean", "Sapphire", "Emerald Mist", "Rose Quartz", "Frost Mint", "Amethyst", "Deep Gem", "Lavender" },
    };

    /**
     * The prefix is guarded by the literal 10 rather than by the row length, so every row must
     * keep ten names. An unknown metal uses the Iron row but still prints its own name. For
     * example, Diamond with slot 1 gives "Sky Blue Diamond", and an untagged Iron stack gives
     * "Colored Iron Ingot".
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
        String prefix = (slot >= 0 && slot < 10) ? SLOT_NAMES_BY_METAL[metalIdx][slot] : "Colored";
        String suffix = "Diamond".equals(metalName) ? "" : " Ingot";
        return Component.m_237113_(prefix + " " + metalName + suffix);
    }

    /**
     * For an Iron stack with slot 3, this adds "Color: #40A040"; an untagged stack gets "No color
     * applied". The line is added before the super call, so it comes ahead of anything the
     * superclass appends.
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
