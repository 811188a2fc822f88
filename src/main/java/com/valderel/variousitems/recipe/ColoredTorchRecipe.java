/*
 * Defines a shapeless custom crafting recipe. m_5818_ accepts a grid holding exactly one
 * ColoredIngotItem and one stack matching Items.f_42000_, with every other slot empty. m_5874_
 * then builds a ModItems.COLORED_TORCH stack with the color read from that ingot.
 */
package com.valderel.variousitems.recipe;

import com.valderel.variousitems.ModItems;
import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.item.ColoredTorchItem;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class ColoredTorchRecipe extends CustomRecipe {

    public ColoredTorchRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        // One flag per ingredient; a second stack of either kind rejects the grid at once, so slot
        // order does not matter.
        boolean hasIngot = false;
        boolean hasTorch = false;

        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;

            if (stack.m_41720_() instanceof ColoredIngotItem) {
                if (hasIngot) return false; // Duplikat
                hasIngot = true;
            } else if (stack.m_150930_(Items.f_42000_)) {
                if (hasTorch) return false;
                hasTorch = true;
            } else {
                return false; // Falsches Item
            }
        }

        // A grid holding only one of the two items fails here.
        return hasIngot && hasTorch;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        // Never returned as is: without an ingot, found stays false and ItemStack.f_41583_ is
        // returned instead.
        int color = 0xFFFFFF;
        boolean found = false;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            // Takes the first ingot found; after a successful m_5818_ there is only one.
            if (stack.m_41720_() instanceof ColoredIngotItem) {
                color = ColoredIngotItem.getColorForMetalAndSlot(stack);
                found = true;
                break;
            }
        }
        if (!found) return ItemStack.f_41583_;
        ItemStack result = new ItemStack(ModItems.COLORED_TORCH.get());
        ColoredTorchItem.setColor(result, color);
        return result;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Two ingredients need two slots, so 1x2 gives 2 and passes while 1x1 gives 1 and fails.
        return width * height >= 2; // z. B. in 2x1, 1x2 oder 2x2
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.COLORED_TORCH_SERIALIZER.get();
    }
}
