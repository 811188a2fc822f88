package com.valderel.variousitems;

import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.ingotupgrader.ColoredSwordItem;
import com.valderel.variousitems.ingotupgrader.ModTiers;
import com.valderel.variousitems.item.ColoredRailItem;
import com.valderel.variousitems.item.ZippElytraItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Registry names must be unique within the item registry and use the mod id as their
     * namespace; the material strings passed to constructors may repeat.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, VariousItemsMod.MOD_ID);

    // Colored Ingots
    public static final RegistryObject<ColoredIngotItem> COLORED_IRON_INGOT = ITEMS.register("colored_iron_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Iron"));

    public static final RegistryObject<ColoredIngotItem> COLORED_GOLD_INGOT = ITEMS.register("colored_gold_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Gold"));

    public static final RegistryObject<ColoredIngotItem> COLORED_COPPER_INGOT = ITEMS.register("colored_copper_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Copper"));

    public static final RegistryObject<ColoredIngotItem> COLORED_NETHERITE_INGOT = ITEMS.register("colored_netherite_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Netherite"));

    /**
     * This ingot and COLORED_DIAMOND below both carry "Diamond"; only their registry names tell
     * them apart.
     */
    public static final RegistryObject<ColoredIngotItem> COLORED_DIAMOND_INGOT = ITEMS.register("colored_diamond_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Diamond"));

    // Colored Swords
    public static final RegistryObject<ColoredSwordItem> COLORED_IRON_SWORD = ITEMS.register("colored_iron_sword",
            () -> new ColoredSwordItem(ModTiers.COLORED_IRON, 4, -2.1f,
                    new Item.Properties(), "Iron"));

    /**
     * Every sword passes 4 and its own ModTiers entry; the float varies from -2.0f for Gold to
     * -2.2f for Netherite, with Diamond between at -2.15f.
     */
    public static final RegistryObject<ColoredSwordItem> COLORED_GOLD_SWORD = ITEMS.register("colored_gold_sword",
            () -> new ColoredSwordItem(ModTiers.COLORED_GOLD, 4, -2.0f,
                    new Item.Properties(), "Gold"));

    public static final RegistryObject<ColoredSwordItem> COLORED_COPPER_SWORD = ITEMS.register("colored_copper_sword",
            () -> new ColoredSwordItem(ModTiers.COLORED_COPPER, 4, -2.1f,
                    new Item.Properties(), "Copper"));

    public static final RegistryObject<ColoredSwordItem> COLORED_NETHERITE_SWORD = ITEMS.register("colored_netherite_sword",
            () -> new ColoredSwordItem(ModTiers.COLORED_NETHERITE, 4, -2.2f,
                    new Item.Properties(), "Netherite"));

    public static final RegistryObject<ColoredSwordItem> COLORED_DIAMOND_SWORD = ITEMS.register("colored_diamond_sword",
            () -> new ColoredSwordItem(ModTiers.COLORED_DIAMOND, 4, -2.15f,
                    new Item.Properties(), "Diamond"));

    // Colored Diamonds
    public static final RegistryObject<ColoredIngotItem> COLORED_DIAMOND = ITEMS.register("colored_diamond",
            () -> new ColoredIngotItem(new Item.Properties(), "Diamond"));

    // Block Items
    public static final RegistryObject<BlockItem> INGOT_UPGRADER = ITEMS.register("ingot_upgrader",
            () -> new BlockItem(ModBlocks.INGOT_UPGRADER.get(), new Item.Properties()));

    // Elytra
    public static final RegistryObject<ZippElytraItem> ZIPP_ELYTRA = ITEMS.register("zipp_elytra",
            () -> new ZippElytraItem(new Item.Properties()));

    // Colored Rails
    public static final RegistryObject<ColoredRailItem> COLORED_IRON_RAIL = ITEMS.register("colored_iron_rail",
            () -> new ColoredRailItem(ModBlocks.COLORED_IRON_RAIL.get(), new Item.Properties()));

    /**
     * Calling ModBlocks get() inside these suppliers works because Forge fills the block registry
     * before the item registry, whatever order the DeferredRegisters are attached in. The same
     * holds for the INGOT_UPGRADER BlockItem above.
     */
    public static final RegistryObject<ColoredRailItem> COLORED_GOLD_RAIL = ITEMS.register("colored_gold_rail",
            () -> new ColoredRailItem(ModBlocks.COLORED_GOLD_RAIL.get(), new Item.Properties()));

    public static final RegistryObject<ColoredRailItem> COLORED_COPPER_RAIL = ITEMS.register("colored_copper_rail",
            () -> new ColoredRailItem(ModBlocks.COLORED_COPPER_RAIL.get(), new Item.Properties()));

    public static final RegistryObject<ColoredRailItem> COLORED_NETHERITE_RAIL = ITEMS.register("colored_netherite_rail",
            () -> new ColoredRailItem(ModBlocks.COLORED_NETHERITE_RAIL.get(), new Item.Properties()));

    /**
     * The constructor attaches this before ModBlocks; attach order does not set registry event
     * order, so that is fine.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
