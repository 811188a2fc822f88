/*
 * ElytraItem subclass that applies m_41503_ with 432 to the given properties before the parent
 * constructor receives them. It also adds three fixed tooltip lines; COLOR is exposed as a public
 * constant.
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

public class SpaceElytraItem extends ElytraItem {

    public static final int COLOR = 0x402060;

    public SpaceElytraItem(Properties properties) {
        super(properties.m_41503_(432));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // These lines are added before super is called, so they sit above the parent's tooltip
        // lines.
        tooltip.add(Component.m_237113_("§dSpeed → lift → speed → lift ... §c(uncapped)"));
        tooltip.add(Component.m_237113_("§cSpace disabled while gliding"));
        tooltip.add(Component.m_237113_("§d1.5x horizontal speed boost"));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
