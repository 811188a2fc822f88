/*
 * Declares every item the mod adds, queued in one Forge deferred register under the mod namespace,
 * including block items that wrap the blocks from ModBlocks. Block items resolve their block with
 * get inside the supplier. This works only because Forge fires the block registry event before the
 * item one; moving such a get into a plain field initializer would throw while the class loads.
 * The same material strings appear on ingots, swords and rails. VariousItemsMod reads these
 * constants to fill the creative tab with one stack per colour slot.
 */
package com.valderel.variousitems;

import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.ingotupgrader.ColoredSwordItem;
import com.valderel.variousitems.ingotupgrader.ModTiers;
import com.valderel.variousitems.block.ColoredIngotBlock;
import com.valderel.variousitems.item.AntiGravityBlockItem;
import com.valderel.variousitems.item.ColoredIngotBlockItem;
import com.valderel.variousitems.item.ColoredRailItem;
import com.valderel.variousitems.item.ColoredTorchItem;
import com.valderel.variousitems.item.PrawoJazdyBoatItem;
import com.valderel.variousitems.item.PurpleMountainItem;
import com.valderel.variousitems.item.SpaceElytraItem;
import com.valderel.variousitems.item.ZippElytraItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Block items reuse their block's name, but the item and block registers are separate, so the
     * same name in each does not clash.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, VariousItemsMod.MOD_ID);

    // Colored Ingots
    public static final RegistryObject<ColoredIngotItem> COLORED_IRON_INGOT = ITEMS.register("colored_iron_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Iron"));

    /**
     * Every colored ingot is the same class with only the material string changed. The colour is
     * not part of the item; it is applied per stack through the static setColorSlot, as the
     * creative tab does.
     */
    public static final RegistryObject<ColoredIngotItem> COLORED_GOLD_INGOT = ITEMS.register("colored_gold_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Gold"));

    public static final RegistryObject<ColoredIngotItem> COLORED_COPPER_INGOT = ITEMS.register("colored_copper_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Copper"));

    public static final RegistryObject<ColoredIngotItem> COLORED_NETHERITE_INGOT = ITEMS.register("colored_netherite_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Netherite"));

    /**
     * Uses the same class and the same "Diamond" string as COLORED_DIAMOND below, so the two are
     * told apart only by their registry names.
     */
    public static final RegistryObject<ColoredIngotItem> COLORED_DIAMOND_INGOT = ITEMS.register("colored_diamond_ingot",
            () -> new ColoredIngotItem(new Item.Properties(), "Diamond"));

    // Colored Swords
    public static final RegistryObject<ColoredSwordItem> COLORED_IRON_SWORD = ITEMS.register("colored_iron_sword",
            () -> new ColoredSwordItem(ModTiers.COLORED_IRON, 4, -2.1f,
                    new Item.Properties(), "Iron"));

    /**
     * All five swords pass 4 as the integer argument and differ only in the float: gold -2.0f,
     * iron and copper -2.1f, diamond -2.15f, netherite -2.2f. Each takes its tier from ModTiers,
     * which must hold a constant for every material used here.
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
     * Each rail item receives its block from the matching ModBlocks rail constant inside its
     * supplier. Pairing the wrong constant would still register, but the item would be bound to
     * the other rail block.
     */
    public static final RegistryObject<ColoredRailItem> COLORED_GOLD_RAIL = ITEMS.register("colored_gold_rail",
            () -> new ColoredRailItem(ModBlocks.COLORED_GOLD_RAIL.get(), new Item.Properties()));

    public static final RegistryObject<ColoredRailItem> COLORED_COPPER_RAIL = ITEMS.register("colored_copper_rail",
            () -> new ColoredRailItem(ModBlocks.COLORED_COPPER_RAIL.get(), new Item.Properties()));

    /**
     * This rail item is bound to the netherite block that ModBlocks builds with 3.0f, where the
     * other three rails use 2.0f.
     */
    public static final RegistryObject<ColoredRailItem> COLORED_NETHERITE_RAIL = ITEMS.register("colored_netherite_rail",
            () -> new ColoredRailItem(ModBlocks.COLORED_NETHERITE_RAIL.get(), new Item.Properties()));

    /**
     * Unlike the rails, the torch item takes no block argument, and no torch block is registered
     * in ModBlocks.
     */
    public static final RegistryObject<ColoredTorchItem> COLORED_TORCH = ITEMS.register("colored_torch",
            () -> new ColoredTorchItem(new Item.Properties()));

    // Block items of the other blocks
    public static final RegistryObject<BlockItem> PEAK_STONE = ITEMS.register("peak_stone",
            () -> new BlockItem(ModBlocks.PEAK_STONE.get(), new Item.Properties()));

    /**
     * Every wrapper from PEAK_STONE through SHADOW_SENSOR is a plain BlockItem with default
     * properties, named like the block it wraps in ModBlocks.
     */
    public static final RegistryObject<BlockItem> DRIFT_BLOCK = ITEMS.register("drift_block",
            () -> new BlockItem(ModBlocks.DRIFT_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> ABYSSAL_VENT = ITEMS.register("abyssal_vent",
            () -> new BlockItem(ModBlocks.ABYSSAL_VENT.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> GEYSER_ACTIVATOR = ITEMS.register("geyser_activator",
            () -> new BlockItem(ModBlocks.GEYSER_ACTIVATOR.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> DETUNER = ITEMS.register("detuner",
            () -> new BlockItem(ModBlocks.DETUNER.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> RANDOM_DETUNER = ITEMS.register("random_detuner",
            () -> new BlockItem(ModBlocks.RANDOM_DETUNER.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> DRIFT_DETECTOR = ITEMS.register("drift_detector",
            () -> new BlockItem(ModBlocks.DRIFT_DETECTOR.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> DRIFTABLE_BLOCK = ITEMS.register("driftable_block",
            () -> new BlockItem(ModBlocks.DRIFTABLE_BLOCK.get(), new Item.Properties()));

    /**
     * Its block is built through the no-argument constructor, but the item wraps it like the
     * others. PURPLE_MOUNTAIN further down is a separate item class with no block passed in.
     */
    public static final RegistryObject<BlockItem> PURPLE_MOUNTAIN_BLOCK = ITEMS.register("purple_mountain_block",
            () -> new BlockItem(ModBlocks.PURPLE_MOUNTAIN_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> REDSTONE_READER = ITEMS.register("redstone_reader",
            () -> new BlockItem(ModBlocks.REDSTONE_READER.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> SHADOW_SENSOR = ITEMS.register("shadow_sensor",
            () -> new BlockItem(ModBlocks.SHADOW_SENSOR.get(), new Item.Properties()));

    /**
     * The cast is needed because ModBlocks exposes this entry as RegistryObject<Block>. It holds
     * because that supplier builds a ColoredIngotBlock; if the supplier ever built another class,
     * this line would throw ClassCastException during item registration.
     */
    public static final RegistryObject<ColoredIngotBlockItem> COLORED_INGOT_BLOCK = ITEMS.register("colored_ingot_block",
            () -> new ColoredIngotBlockItem((ColoredIngotBlock) ModBlocks.COLORED_INGOT_BLOCK.get(), new Item.Properties()));

    // Anti-gravity items, each placing its stable copy
    public static final RegistryObject<AntiGravityBlockItem> STABLE_SAND = ITEMS.register("stable_sand",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_SAND.get(), new Item.Properties()));

    /**
     * Each anti-gravity item wraps the ModBlocks entry of the same name, which keeps the eighteen
     * items and eighteen stable blocks in one-to-one correspondence. Adding one side without the
     * other breaks that pairing.
     */
    public static final RegistryObject<AntiGravityBlockItem> STABLE_GRAVEL = ITEMS.register("stable_gravel",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_GRAVEL.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_WHITE_CONCRETE_POWDER = ITEMS.register("stable_white_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_WHITE_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_ORANGE_CONCRETE_POWDER = ITEMS.register("stable_orange_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_ORANGE_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_MAGENTA_CONCRETE_POWDER = ITEMS.register("stable_magenta_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_MAGENTA_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_LIGHT_BLUE_CONCRETE_POWDER = ITEMS.register("stable_light_blue_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_LIGHT_BLUE_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_YELLOW_CONCRETE_POWDER = ITEMS.register("stable_yellow_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_YELLOW_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_LIME_CONCRETE_POWDER = ITEMS.register("stable_lime_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_LIME_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_PINK_CONCRETE_POWDER = ITEMS.register("stable_pink_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_PINK_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_GRAY_CONCRETE_POWDER = ITEMS.register("stable_gray_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_GRAY_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_LIGHT_GRAY_CONCRETE_POWDER = ITEMS.register("stable_light_gray_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_LIGHT_GRAY_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_CYAN_CONCRETE_POWDER = ITEMS.register("stable_cyan_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_CYAN_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_PURPLE_CONCRETE_POWDER = ITEMS.register("stable_purple_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_PURPLE_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_BLUE_CONCRETE_POWDER = ITEMS.register("stable_blue_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_BLUE_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_BROWN_CONCRETE_POWDER = ITEMS.register("stable_brown_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_BROWN_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_GREEN_CONCRETE_POWDER = ITEMS.register("stable_green_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_GREEN_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_RED_CONCRETE_POWDER = ITEMS.register("stable_red_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_RED_CONCRETE_POWDER.get(), new Item.Properties()));

    public static final RegistryObject<AntiGravityBlockItem> STABLE_BLACK_CONCRETE_POWDER = ITEMS.register("stable_black_concrete_powder",
            () -> new AntiGravityBlockItem(ModBlocks.STABLE_BLACK_CONCRETE_POWDER.get(), new Item.Properties()));

    /**
     * The last three items take only properties, and none of them is tied to a block registered in
     * ModBlocks.
     */
    public static final RegistryObject<PrawoJazdyBoatItem> PRAWO_JAZDY_BOAT = ITEMS.register("prawo_jazdy_boat",
            () -> new PrawoJazdyBoatItem(new Item.Properties()));

    public static final RegistryObject<PurpleMountainItem> PURPLE_MOUNTAIN = ITEMS.register("purple_mountain",
            () -> new PurpleMountainItem(new Item.Properties()));

    public static final RegistryObject<SpaceElytraItem> SPACE_ELYTRA = ITEMS.register("space_elytra",
            () -> new SpaceElytraItem(new Item.Properties()));

    /**
     * Hooks the item register to the mod bus. VariousItemsMod's constructor calls this before
     * ModBlocks.register, and that order is harmless: registration happens on the later registry
     * events, not during this call.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
