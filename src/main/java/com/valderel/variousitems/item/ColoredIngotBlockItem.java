/*
 * BlockItem whose display name joins a colour slot from ColoredIngotItem.getColorSlot with a
 * metal. The metal is read first from a "Metal" string tag and otherwise inferred from the item's
 * registry path. Outside slots 0 to 9, the parent's name is used.
 */
package com.valderel.variousitems.item;

import com.valderel.variousitems.block.ColoredIngotBlock;
import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ColoredIngotBlockItem extends BlockItem {

    public ColoredIngotBlockItem(ColoredIngotBlock block, Properties properties) {
        super(block, properties);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        int slot = ColoredIngotItem.getColorSlot(stack);
        String metal = getMetalFromTag(stack);

        // Slot -1 or 10 falls back to the parent name; slot 3 with Gold gives getSlotName("Gold",
        // 3) followed by " Gold Block".
        if (slot >= 0 && slot <= 9 && metal != null) {
            String slotName = ColoredIngotItem.getSlotName(metal, slot);
            return Component.m_237113_(slotName + " " + metal + " Block");
        }
        return super.m_7626_(stack);
    }

    private static String getMetalFromTag(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_("Metal")) {
            return tag.m_128461_("Metal");
        }
        String path = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
        // The checks run in this order, so a path containing both "gold" and "copper" yields Gold,
        // and a path matching none yields Iron.
        if (path.contains("gold")) return "Gold";
        if (path.contains("copper")) return "Copper";
        if (path.contains("netherite")) return "Netherite";
        if (path.contains("diamond")) return "Diamond";
        if (path.contains("emerald")) return "Emerald";
        return "Iron";
    }
}
