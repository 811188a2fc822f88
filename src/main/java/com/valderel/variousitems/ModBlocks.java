package com.valderel.variousitems;

import com.valderel.variousitems.block.ColoredRailBlock;
import com.valderel.variousitems.ingotupgrader.IngotUpgraderBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Entries below are only suppliers; each block is built when Forge fires the block registry
     * event, so nothing may call get() on them while this class loads.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, VariousItemsMod.MOD_ID);

    public static final RegistryObject<Block> INGOT_UPGRADER = BLOCKS.register("ingot_upgrader",
            () -> new IngotUpgraderBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60913_(2.5f, 6.0f)
                    .m_60999_()
                    .m_60918_(SoundType.f_56743_)));

    /**
     * The four colored rails share one property chain and differ only in the float and the
     * material string passed to ColoredRailBlock; Netherite alone passes 3.0f.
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

    public static final RegistryObject<Block> COLORED_NETHERITE_RAIL = BLOCKS.register("colored_netherite_rail",
            () -> new ColoredRailBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60910_()
                    .m_60978_(0.7f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60999_(), 3.0f, "Netherite"));

    /**
     * Must run once with the mod event bus before registry events fire, or every RegistryObject
     * here stays unresolved.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

}
