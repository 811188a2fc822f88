/*
 * Implements a shapeless-style crafting recipe that turns one colored ingot, one Items.f_42398_
 * stack and six Items.f_42416_ stacks into six colored rails of the ingot's metal. m_5818_ checks
 * only which items occupy the grid, not where they sit. m_5874_ scans the grid again for the
 * ingot, picks the rail type from its metal name, and copies the ingot's color slot onto the
 * result through ColoredRailItem.setColorSlot. The recipe's serializer is the one registered in
 * ModRecipes.
 */
package com.valderel.variousitems.recipe;

import com.valderel.variousitems.ModItems;
import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.item.ColoredRailItem;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class ColoredRailRecipe extends CustomRecipe {

    public ColoredRailRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        boolean hasStick = false;
        boolean hasColoredIngot = false;
        int ironCount = 0;

        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;

            if (stack.m_150930_(Items.f_42398_)) {
                // A second stack of this item rejects the grid. Each occupied slot counts once,
                // whatever its stack size.
                if (hasStick) return false;
                hasStick = true;
            } else if (stack.m_41720_() instanceof ColoredIngotItem) {
                if (hasColoredIngot) return false;
                hasColoredIngot = true;
            } else if (stack.m_150930_(Items.f_42416_)) {
                ironCount++;
            } else {
                // Any other item anywhere in the grid makes the recipe fail outright.
                return false;
            }
        }

        // Example: one stick slot, one colored ingot slot and six slots counted in ironCount fill
        // 8 slots and match. Five or seven such slots do not.
        return hasStick && hasColoredIngot && ironCount == 6;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        // Find the colored ingot to determine metal type and color slot
        ColoredIngotItem ingotItem = null;
        int colorSlot = 0;

        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            // Only the first colored ingot found is used.
            if (stack.m_41720_() instanceof ColoredIngotItem ci) {
                ingotItem = ci;
                colorSlot = ColoredIngotItem.getColorSlot(stack);
                break;
            }
        }

        // With no colored ingot in the grid, the empty stack ItemStack.f_41583_ is returned.
        if (ingotItem == null) return ItemStack.f_41583_;

        // Get matching colored rail item by metal name
        ColoredRailItem railItem = switch (ingotItem.getMetalName()) {
            case "Iron" -> ModItems.COLORED_IRON_RAIL.get();
            case "Gold" -> ModItems.COLORED_GOLD_RAIL.get();
            case "Copper" -> ModItems.COLORED_COPPER_RAIL.get();
            case "Netherite" -> ModItems.COLORED_NETHERITE_RAIL.get();
            // Metal names other than these four give null, so the result falls back to the empty
            // stack rather than a rail.
            default -> null;
        };
        if (railItem == null) return ItemStack.f_41583_;

        ItemStack result = new ItemStack(railItem, 6);
        ColoredRailItem.setColorSlot(result, colorSlot);
        return result;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // The eight ingredients need at least eight slots, so only grids of 3 by 3 or larger
        // qualify.
        return width >= 3 && height >= 3;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.COLORED_RAIL_SERIALIZER.get();
    }
}
