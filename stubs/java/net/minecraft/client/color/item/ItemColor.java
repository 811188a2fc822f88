// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

/** The tint of one layer of an item's model, 0xRRGGBB. */
@FunctionalInterface
public interface ItemColor {
    int m_92671_(ItemStack stack, int tintIndex);
}
