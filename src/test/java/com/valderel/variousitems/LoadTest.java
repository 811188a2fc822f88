/*
 * Loads the mod once for the class, then checks what it adds to the host. It counts how many
 * entries each Forge registry holds under the mod's namespace, and it checks the creative tab's
 * title, icon and item order. It also checks the display names and tooltips that coloured items
 * build from their colour slot and Metal tag. The helpers name and tooltip turn an ItemStack into
 * plain strings, so each assertion compares text.
 */
package com.valderel.variousitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.item.ColoredTorchItem;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading the mod, its creative tab, item names and tooltips. */
class LoadTest {

    @BeforeAll
    static void load() {
        // Runs before any test in the class, because every assertion below reads registries and
        // items that exist only after this load.
        StandInLauncher.load();
    }

    private static long count(IForgeRegistry<?> registry) {
        // Counts only entries whose key namespace equals MOD_ID, so entries from other namespaces
        // in the same registry never change the totals below.
        return registry.getEntries().stream().filter(e -> e.getKey().getNamespace().equals(VariousItemsMod.MOD_ID)).count();
    }

    @Test
    void loadingFillsEveryRegister() {
        assertEquals(35, count(ForgeRegistries.BLOCKS));
        assertEquals(51, count(ForgeRegistries.ITEMS));
        assertEquals(1, count(ForgeRegistries.MENU_TYPES));
        assertEquals(2, count(ForgeRegistries.RECIPE_SERIALIZERS));
        assertEquals(1, count(ForgeRegistries.CREATIVE_MODE_TABS));
        assertSame(ModEntities.PRAWO_JAZDY_BOAT.get(),
                ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("variousitems:prawo_jazdy_boat")));
        assertSame(ModBlocks.PEAK_STONE.get(), ModItems.PEAK_STONE.get().m_40614_());
    }

    @Test
    void creativeTabListsEverythingInOrder() {
        CreativeModeTab tab = VariousItemsMod.TAB.get();
        assertEquals("itemGroup.variousitems", tab.m_40786_().getKey());
        assertEquals("Various Items", tab.m_40786_().getString());
        assertSame(ModItems.INGOT_UPGRADER.get(), tab.m_40787_().m_41720_());

        List<ItemStack> items = tab.m_260957_();
        // The first 152 stacks run from the ingot upgrader at index 0 to ZIPP_ELYTRA at 151. Then
        // 34 more stacks start with COLORED_TORCH at 152 and end with SPACE_ELYTRA.
        assertEquals(152 + 34, items.size());
        assertSame(ModItems.INGOT_UPGRADER.get(), items.get(0).m_41720_());
        // colour 3, fifth kind: the diamond ingot
        assertSame(ModItems.COLORED_DIAMOND_INGOT.get(), items.get(1 + 3 * 6 + 4).m_41720_());
        assertEquals(3, ColoredIngotItem.getColorSlot(items.get(1 + 3 * 6 + 4)));
        // The same layout with five kinds per colour from index 61 gives 61 + 9 * 5 + 3 = 109,
        // which is colour 9, fourth kind.
        assertSame(ModItems.COLORED_NETHERITE_SWORD.get(), items.get(61 + 9 * 5 + 3).m_41720_());
        // With four kinds per colour from index 111, 111 + 2 * 4 + 2 = 121, which is colour 2,
        // third kind.
        assertSame(ModItems.COLORED_COPPER_RAIL.get(), items.get(111 + 2 * 4 + 2).m_41720_());
        assertSame(ModItems.ZIPP_ELYTRA.get(), items.get(151).m_41720_());
        assertSame(ModItems.COLORED_TORCH.get(), items.get(152).m_41720_());
        assertSame(ModItems.SPACE_ELYTRA.get(), items.get(items.size() - 1).m_41720_());
    }

    private static String name(ItemStack stack) {
        return stack.m_41786_().getString();
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Passes null for the level argument, so every tooltip tested here has to build without a
        // level.
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void namesAndTooltips() {
        ItemStack iron = new ItemStack(ModItems.COLORED_IRON_INGOT.get());
        assertEquals("Colored Iron Ingot", name(iron));
        assertEquals(List.of("No color applied"), tooltip(iron));
        ColoredIngotItem.setColorSlot(iron, 1);
        // Slot 1 replaces the generic Colored prefix with the slot's name, and the tooltip prints
        // the slot's colour as # followed by six hex digits.
        assertEquals("Gilded Iron Ingot", name(iron));
        assertEquals(List.of("Color: #B8A020"), tooltip(iron));

        ItemStack diamond = new ItemStack(ModItems.COLORED_DIAMOND.get());
        ColoredIngotItem.setColorSlot(diamond, 1);
        assertEquals("Sky Blue Diamond", name(diamond));

        ItemStack sword = new ItemStack(ModItems.COLORED_GOLD_SWORD.get());
        ColoredIngotItem.setColorSlot(sword, 4);
        assertEquals("Rose Gold Gold Sword", name(sword));

        ItemStack block = new ItemStack(ModItems.COLORED_INGOT_BLOCK.get());
        assertEquals("Colored Ingot Block", name(block));
        // A Copper string under Metal makes the block item name that metal instead of the one
        // taken from its registry path.
        block.m_41784_().m_128359_("Metal", "Copper");
        ColoredIngotItem.setColorSlot(block, 0);
        assertEquals("Pale Copper Copper Block", name(block));

        ItemStack torch = new ItemStack(ModItems.COLORED_TORCH.get());
        // 0xFF sets only the lowest byte, which the name prints zero-padded to six hex digits as
        // #0000FF.
        ColoredTorchItem.setColor(torch, 0xFF);
        assertEquals("Colored Torch (#0000FF)", name(torch));
        assertEquals("Purple Mountain", name(new ItemStack(ModItems.PURPLE_MOUNTAIN.get())));
        assertEquals("Zipp Elytra", name(new ItemStack(ModItems.ZIPP_ELYTRA.get())));
        assertEquals("§7Places Stable Purple Concrete Powder (no gravity)",
                tooltip(new ItemStack(ModItems.STABLE_PURPLE_CONCRETE_POWDER.get())).get(0));
        assertEquals(3, tooltip(new ItemStack(ModItems.SPACE_ELYTRA.get())).size());
    }

    @Test
    void slotsOutsideThePaletteFallBack() {
        ItemStack gold = new ItemStack(ModItems.COLORED_GOLD_INGOT.get());
        // Slot 12 lies past the palette, so the name keeps the generic prefix and the tooltip
        // falls back to #FFFFFF.
        ColoredIngotItem.setColorSlot(gold, 12);
        assertEquals("Colored Gold Ingot", name(gold));
        assertEquals(List.of("Color: #FFFFFF"), tooltip(gold));
        // A slot stored under another type reads as none.
        ItemStack copper = new ItemStack(ModItems.COLORED_COPPER_INGOT.get());
        copper.m_41784_().m_128359_(ColoredIngotItem.COLOR_TAG, "3");
        assertEquals("Colored Copper Ingot", name(copper));
        // The block item's metal comes from its registry path without a Metal tag.
        ItemStack block = new ItemStack(ModItems.COLORED_INGOT_BLOCK.get());
        ColoredIngotItem.setColorSlot(block, 2);
        // With no Metal tag the name shows Iron, where the explicit Copper tag in namesAndTooltips
        // showed Copper.
        assertEquals("Steel Blue Iron Block", name(block));
    }
}
