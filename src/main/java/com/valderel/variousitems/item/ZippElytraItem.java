/*
 * Defines an ElytraItem variant. Its constructor passes 432 to m_41503_ on the properties, and its
 * m_7373_ override adds three fixed text lines, coloured with § formatting codes, before the
 * superclass adds its own.
 */
package com.valderel.variousitems.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ZippElytraItem extends ElytraItem {

    /** Light blue color. */
    public static final int COLOR = 0x80C0FF;

    public ZippElytraItem(Item.Properties properties) {
        super(properties.m_41503_(432));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // These lines go into the list before the super call, so they always appear ahead of
        // anything the superclass appends.
        tooltip.add(Component.m_237113_("§bSpeed → lift: go fast, look up, rise"));
        tooltip.add(Component.m_237113_("§cSpace disabled while gliding"));
        tooltip.add(Component.m_237113_("§b1.5x horizontal speed boost"));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
