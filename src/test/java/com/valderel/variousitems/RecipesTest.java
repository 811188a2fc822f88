/*
 * Crafts 3x3 grids through the loaded game's recipes in the overworld and checks the result. A
 * rail recipe keeps the coloured ingot's metal and slot, a torch recipe takes the ingot's colour,
 * and some grids must yield an empty stack. ingot builds a coloured stack with a given slot, and
 * craft fills the grid row by row.
 */
package com.valderel.variousitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.item.ColoredRailItem;
import com.valderel.variousitems.item.ColoredTorchItem;

import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.loading.Game;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;

/** The coloured rail and torch recipes, read from the mod's data JSONs. */
class RecipesTest {
    /**
     * This is an instance field, so under JUnit's default per-method lifecycle
     * StandInLauncher.load() runs again for each test.
     */
    private final Game game = StandInLauncher.load();

    private static ItemStack ingot(ItemLike item, int slot) {
        ItemStack stack = new ItemStack(item);
        ColoredIngotItem.setColorSlot(stack, slot);
        return stack;
    }

    /** What a 3x3 grid holding these stacks (row by row) crafts. */
    private ItemStack craft(ItemStack... stacks) {
        TransientCraftingContainer grid = new TransientCraftingContainer(3, 3);
        // Stack i goes into slot i. Slots past the last argument stay empty, so a shorter argument
        // list leaves the end of the grid blank.
        for (int i = 0; i < stacks.length; i++) grid.m_6836_(i, stacks[i]);
        return game.recipes().craft(grid, game.overworld());
    }

    private static ItemStack iron() { return new ItemStack(Items.f_42416_); }

    @Test
    void railRecipeGivesSixRailsOfTheIngotsMetalAndSlot() {
        // The rows are iron, gold ingot with slot 4, iron / iron, Items.f_42398_, iron / iron,
        // empty, iron. The gold ingot picks COLORED_GOLD_RAIL, and its slot 4 carries onto the
        // output.
        ItemStack out = craft(iron(), ingot(ModItems.COLORED_GOLD_INGOT.get(), 4), iron(),
                iron(), new ItemStack(Items.f_42398_), iron(), iron(), ItemStack.f_41583_, iron());
        assertSame(ModItems.COLORED_GOLD_RAIL.get(), out.m_41720_());
        assertEquals(6, out.m_41613_());
        assertEquals(4, ColoredRailItem.getColorSlot(out));
    }

    @Test
    void railGridsThatCraftNothing() {
        ItemStack stick = new ItemStack(Items.f_42398_);
        // five iron ingots
        assertTrue(craft(iron(), ingot(ModItems.COLORED_GOLD_INGOT.get(), 4), iron(),
                iron(), stick.m_41777_(), iron(), iron()).m_41619_());
        // an extra item
        assertTrue(craft(iron(), ingot(ModItems.COLORED_GOLD_INGOT.get(), 4), iron(), iron(),
                stick.m_41777_(), iron(), iron(), new ItemStack(Items.f_42000_), iron()).m_41619_());
        // a diamond-metal ingot
        assertTrue(craft(iron(), ingot(ModItems.COLORED_DIAMOND_INGOT.get(), 4), iron(),
                iron(), stick.m_41777_(), iron(), iron(), ItemStack.f_41583_, iron()).m_41619_());
    }

    @Test
    void torchRecipeTakesTheIngotsColour() {
        // The copper ingot with slot 1 sits in slot 4, the grid centre, directly below
        // Items.f_42000_ in slot 1.
        ItemStack out = craft(ItemStack.f_41583_, new ItemStack(Items.f_42000_), ItemStack.f_41583_,
                ItemStack.f_41583_, ingot(ModItems.COLORED_COPPER_INGOT.get(), 1));
        assertSame(ModItems.COLORED_TORCH.get(), out.m_41720_());
        // The torch's colour must equal 0xCF7847, the value that this copper ingot's slot 1
        // yields.
        assertEquals(0xCF7847, ColoredTorchItem.getColor(out));
        // a second ingot spoils it
        assertTrue(craft(new ItemStack(Items.f_42000_), ingot(ModItems.COLORED_COPPER_INGOT.get(), 1),
                ingot(ModItems.COLORED_IRON_INGOT.get(), 2)).m_41619_());
    }
}
