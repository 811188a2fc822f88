/*
 * Torch item whose colour is an int stored under "Color" in the stack's tag. setColor writes it,
 * getColor reads it back, and both the name and the tooltip print it as hex. With no tag, or with
 * an entry of another type, white 0xFFFFFF is used.
 */
package com.valderel.variousitems.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class ColoredTorchItem extends StandingAndWallBlockItem {

    private static final String TAG_COLOR = "Color";

    public ColoredTorchItem(Properties properties) {
        super(Blocks.f_50081_, Blocks.f_50082_, properties, Direction.DOWN);
    }

    public static void setColor(ItemStack stack, int color) {
        // Writing goes through m_41784_, while getColor reads through m_41783_ and guards against
        // a null tag.
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(TAG_COLOR, color);
    }

    public static int getColor(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // 3 = int tag type
        if (tag != null && tag.m_128425_(TAG_COLOR, 3)) {
            return tag.m_128451_(TAG_COLOR);
        }
        // Default: White (uncolored)
        return 0xFFFFFF;
    }

    public static int getColorForStack(ItemStack stack) {
        // Delegates unchanged, so both methods always return the same value.
        return getColor(stack);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        int color = getColor(stack);
        // %06X pads to six upper-case digits, so 0xFF prints as "#0000FF". Values past 0xFFFFFF
        // print more digits, and a negative int prints eight, so -1 gives "#FFFFFFFF".
        return Component.m_237113_(String.format("Colored Torch (#%06X)", color));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int color = getColor(stack);
        tooltip.add(Component.m_237113_(String.format("Color: #%06X", color)));
        super.m_7373_(stack, level, tooltip, flag);
    }

}
