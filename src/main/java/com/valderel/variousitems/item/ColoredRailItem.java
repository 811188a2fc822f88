package com.valderel.variousitems.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Block item whose stacks record which colored-ingot slot made them, stored as an int under
 * COLOR_TAG.
 */
public class ColoredRailItem extends BlockItem {

    public static final String COLOR_TAG = "ColorSlot";

    public ColoredRailItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * Set which colored ingot slot was used when this rail was crafted.
     */
    public static void setColorSlot(ItemStack stack, int slotIndex) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(COLOR_TAG, slotIndex);
    }

    /**
     * Get the color slot index for this rail, or 0 if not set.
     */
    public static int getColorSlot(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // 3 is the int tag type
        if (tag != null && tag.m_128425_(COLOR_TAG, 3)) {
            return tag.m_128451_(COLOR_TAG);
        }
        // A missing tag, a missing key or a value of another type all read as 0, the same as an
        // explicit slot 0.
        return 0;
    }
}
