/*
 * Declares every block the mod adds and queues each one in a single Forge deferred register under
 * the mod's namespace. Each constant pairs a registry name with a supplier, and the supplier runs
 * only when Forge fires the block registry event, so no block instance exists while this class
 * loads. ModItems builds its block items from these constants. register must be given the mod
 * event bus before that event, or none of the entries appear.
 */
package com.valderel.variousitems;

import com.valderel.variousitems.block.AbyssalVentBlock;
import com.valderel.variousitems.block.ColoredIngotBlock;
import com.valderel.variousitems.block.ColoredRailBlock;
import com.valderel.variousitems.block.DetunerBlock;
import com.valderel.variousitems.block.DriftBlock;
import com.valderel.variousitems.block.DriftDetectorBlock;
import com.valderel.variousitems.block.DriftableBlock;
import com.valderel.variousitems.block.GeyserActivatorBlock;
import com.valderel.variousitems.block.PeakStoneBlock;
import com.valderel.variousitems.block.PurpleMountainBlock;
import com.valderel.variousitems.block.RandomDetunerBlock;
import com.valderel.variousitems.block.RedstoneReaderBlock;
import com.valderel.variousitems.block.ShadowSensorBlock;
import com.valderel.variousitems.block.StableGravityBlock;
import com.valderel.variousitems.ingotupgrader.IngotUpgraderBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * The namespace comes from VariousItemsMod.MOD_ID, so each name below becomes
     * variousitems:<name>. Forge rejects a second entry under a name already used in this register
     * by throwing.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, VariousItemsMod.MOD_ID);

    /**
     * Calling get on this or any other constant before the block registry event has run throws,
     * because the supplier has not yet produced the block.
     */
    public static final RegistryObject<Block> INGOT_UPGRADER = BLOCKS.register("ingot_upgrader",
            () -> new IngotUpgraderBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60913_(2.5f, 6.0f)
                    .m_60999_()
                    .m_60918_(SoundType.f_56743_)));

    /**
     * The four rail blocks share the same property chain and differ only in registry name, float
     * argument and material string. Iron, gold and copper pass 2.0f, while netherite, below,
     * passes 3.0f.
     */
    public static final RegistryObject<Block> COLORED_IRON_RAIL = BLOCKS.register("colored_iron_rail",
            () -> new ColoredRailBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60910_()
                    .m_60978_(0.7f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60999_(), 2.0f, "Iron"));

    public static final RegistryObject<Block> COLORED_GOLD_RAIL = BLOCKS.register("colored_gold_rail",
            () -> new ColoredRailBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60910_()
                    .m_60978_(0.7f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60999_(), 2.0f, "Gold"));

    public static final RegistryObject<Block> COLORED_COPPER_RAIL = BLOCKS.register("colored_copper_rail",
            () -> new ColoredRailBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60910_()
                    .m_60978_(0.7f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60999_(), 2.0f, "Copper"));

    /**
     * A new rail material also needs a matching ColoredRailItem in ModItems and its own entry in
     * the creative-tab rail loop in VariousItemsMod. Neither is generated from this list.
     */
    public static final RegistryObject<Block> COLORED_NETHERITE_RAIL = BLOCKS.register("colored_netherite_rail",
            () -> new ColoredRailBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60910_()
                    .m_60978_(0.7f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60999_(), 3.0f, "Netherite"));

    /**
     * The properties are derived from the vanilla block constant passed to m_60926_, instead of
     * being built from a fresh chain like the other entries.
     */
    public static final RegistryObject<Block> PEAK_STONE = BLOCKS.register("peak_stone",
            () -> new PeakStoneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<Block> DRIFT_BLOCK = BLOCKS.register("drift_block",
            () -> new DriftBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(1.5f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * The abyssal vent and the geyser activator use exactly the same property chain, so nothing
     * here distinguishes them besides their block class.
     */
    public static final RegistryObject<Block> ABYSSAL_VENT = BLOCKS.register("abyssal_vent",
            () -> new AbyssalVentBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(1.5f)
                    .m_60999_()));

    public static final RegistryObject<Block> GEYSER_ACTIVATOR = BLOCKS.register("geyser_activator",
            () -> new GeyserActivatorBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(1.5f)
                    .m_60999_()));

    /**
     * The detuner and the random detuner also get identical properties; any difference between
     * them lies in their own classes.
     */
    public static final RegistryObject<Block> DETUNER = BLOCKS.register("detuner",
            () -> new DetunerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.8f)));

    public static final RegistryObject<Block> RANDOM_DETUNER = BLOCKS.register("random_detuner",
            () -> new RandomDetunerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.8f)));

    public static final RegistryObject<Block> DRIFT_DETECTOR = BLOCKS.register("drift_detector",
            () -> new DriftDetectorBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(1.5f)));

    public static final RegistryObject<Block> DRIFTABLE_BLOCK = BLOCKS.register("driftable_block",
            () -> new DriftableBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(1.5f)));

    /**
     * This entry is registered through the no-argument constructor, so its properties are set
     * inside PurpleMountainBlock rather than here.
     */
    public static final RegistryObject<Block> PURPLE_MOUNTAIN_BLOCK = BLOCKS.register("purple_mountain_block",
            PurpleMountainBlock::new);

    public static final RegistryObject<Block> REDSTONE_READER = BLOCKS.register("redstone_reader",
            () -> new RedstoneReaderBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5f)));

    public static final RegistryObject<Block> SHADOW_SENSOR = BLOCKS.register("shadow_sensor",
            () -> new ShadowSensorBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5f)));

    /**
     * It uses the same map colour and sound as the ingot upgrader, but passes 5.0f instead of 2.5f
     * as the first m_60913_ argument. ModItems casts this entry back to ColoredIngotBlock, so the
     * supplier must keep constructing that class.
     */
    public static final RegistryObject<Block> COLORED_INGOT_BLOCK = BLOCKS.register("colored_ingot_block",
            () -> new ColoredIngotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60913_(5.0f, 6.0f)
                    .m_60999_()
                    .m_60918_(SoundType.f_56743_)));

    // Non-falling copies of the gravity blocks, placed by the anti-gravity items
    public static final RegistryObject<Block> STABLE_SAND = BLOCKS.register("stable_sand",
            () -> StableGravityBlock.of(Blocks.f_49992_));
    /**
     * Each of the eighteen stable entries hands one vanilla block constant to
     * StableGravityBlock.of. The registry name and that constant are the only things that change
     * between entries.
     */
    public static final RegistryObject<Block> STABLE_GRAVEL = BLOCKS.register("stable_gravel",
            () -> StableGravityBlock.of(Blocks.f_49994_));
    public static final RegistryObject<Block> STABLE_WHITE_CONCRETE_POWDER = BLOCKS.register("stable_white_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50506_));
    public static final RegistryObject<Block> STABLE_ORANGE_CONCRETE_POWDER = BLOCKS.register("stable_orange_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50507_));
    public static final RegistryObject<Block> STABLE_MAGENTA_CONCRETE_POWDER = BLOCKS.register("stable_magenta_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50508_));
    public static final RegistryObject<Block> STABLE_LIGHT_BLUE_CONCRETE_POWDER = BLOCKS.register("stable_light_blue_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50509_));
    public static final RegistryObject<Block> STABLE_YELLOW_CONCRETE_POWDER = BLOCKS.register("stable_yellow_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50510_));
    public static final RegistryObject<Block> STABLE_LIME_CONCRETE_POWDER = BLOCKS.register("stable_lime_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50511_));
    public static final RegistryObject<Block> STABLE_PINK_CONCRETE_POWDER = BLOCKS.register("stable_pink_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50512_));
    public static final RegistryObject<Block> STABLE_GRAY_CONCRETE_POWDER = BLOCKS.register("stable_gray_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50513_));
    public static final RegistryObject<Block> STABLE_LIGHT_GRAY_CONCRETE_POWDER = BLOCKS.register("stable_light_gray_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50514_));
    public static final RegistryObject<Block> STABLE_CYAN_CONCRETE_POWDER = BLOCKS.register("stable_cyan_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50515_));
    public static final RegistryObject<Block> STABLE_PURPLE_CONCRETE_POWDER = BLOCKS.register("stable_purple_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50516_));
    public static final RegistryObject<Block> STABLE_BLUE_CONCRETE_POWDER = BLOCKS.register("stable_blue_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50517_));
    public static final RegistryObject<Block> STABLE_BROWN_CONCRETE_POWDER = BLOCKS.register("stable_brown_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50518_));
    public static final RegistryObject<Block> STABLE_GREEN_CONCRETE_POWDER = BLOCKS.register("stable_green_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50519_));
    public static final RegistryObject<Block> STABLE_RED_CONCRETE_POWDER = BLOCKS.register("stable_red_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50573_));
    /**
     * Adding another stable block also needs a matching AntiGravityBlockItem in ModItems and a
     * line in the creative tab, since neither is derived from these entries.
     */
    public static final RegistryObject<Block> STABLE_BLACK_CONCRETE_POWDER = BLOCKS.register("stable_black_concrete_powder",
            () -> StableGravityBlock.of(Blocks.f_50574_));

    /**
     * Attaches the deferred register to the mod event bus. VariousItemsMod's constructor calls
     * this once, during mod construction.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

}
