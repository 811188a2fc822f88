/*
 * Registers client-only visuals on the mod event bus: the ingot upgrader screen, tint handlers for
 * the mod's colored items and two blocks, and the boat entity's renderer. Each tint handler is one
 * lambda shared by every object it is registered for, and it picks a color by testing the stack's
 * item or the state's block against a chain of types. Only the objects passed to event.register
 * get a handler, so a new colored item must be added both to that list and to the chain.
 */
package com.valderel.variousitems.client;

import com.valderel.variousitems.ModBlocks;
import com.valderel.variousitems.ModEntities;
import com.valderel.variousitems.ModItems;
import com.valderel.variousitems.ModMenuTypes;
import com.valderel.variousitems.block.ColoredIngotBlock;
import com.valderel.variousitems.block.RedstoneReaderBlock;
import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.ingotupgrader.ColoredSwordItem;
import com.valderel.variousitems.item.ColoredIngotBlockItem;
import com.valderel.variousitems.item.ColoredRailItem;
import com.valderel.variousitems.item.ColoredTorchItem;
import com.valderel.variousitems.item.SpaceElytraItem;
import com.valderel.variousitems.item.ZippElytraItem;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * All handled events fire on the mod bus, and only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void registerScreens(FMLClientSetupEvent event) {
        // Screen binding is queued with enqueueWork so it runs on the main client thread rather
        // than in the parallel setup phase.
        event.enqueueWork(() -> {
            // IngotUpgraderScreen::new fits the screen factory because its constructor takes the
            // menu, the player inventory and the title.
            MenuScreens.m_96206_(ModMenuTypes.INGOT_UPGRADER.get(), IngotUpgraderScreen::new);
        });
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Checks run in order and the first matching type returns; every check requires tint index
        // 0, so any other layer falls through to 0xFFFFFF, which leaves the texture untinted.
        ItemColor coloredItemColor = (stack, tintIndex) -> {
            if (tintIndex == 0) {
                Item item = stack.m_41720_();
                if (item instanceof ColoredIngotItem ingotItem) {
                    return ingotItem.getBorderColorForStack(stack);
                }
            }
            if (tintIndex == 0) {
                Item item = stack.m_41720_();
                if (item instanceof ColoredSwordItem swordItem) {
                    return swordItem.getBorderColorForStack(stack);
                }
            }
            if (tintIndex == 0 && stack.m_41720_() instanceof ZippElytraItem) {
                return ZippElytraItem.COLOR;
            }
            if (tintIndex == 0 && stack.m_41720_() instanceof SpaceElytraItem) {
                return SpaceElytraItem.COLOR;
            }
            if (tintIndex == 0 && stack.m_41720_() instanceof ColoredRailItem) {
                return ColoredIngotItem.getColorForMetalAndSlot(stack);
            }
            if (tintIndex == 0 && stack.m_41720_() instanceof ColoredTorchItem) {
                return ColoredTorchItem.getColorForStack(stack);
            }
            if (tintIndex == 0 && stack.m_41720_() instanceof ColoredIngotBlockItem) {
                return ColoredIngotBlock.colorForStack(stack);
            }
            // Reached for any other tint index, or for a registered item that none of the checks
            // above matches.
            return 0xFFFFFF;
        };
        // Only these items receive the handler; each must be an instance of one of the types
        // checked above to get a color other than white.
        event.register(coloredItemColor,
                ModItems.COLORED_IRON_INGOT.get(),
                ModItems.COLORED_GOLD_INGOT.get(),
                ModItems.COLORED_COPPER_INGOT.get(),
                ModItems.COLORED_NETHERITE_INGOT.get(),
                ModItems.COLORED_DIAMOND_INGOT.get(),
                ModItems.COLORED_IRON_SWORD.get(),
                ModItems.COLORED_GOLD_SWORD.get(),
                ModItems.COLORED_COPPER_SWORD.get(),
                ModItems.COLORED_NETHERITE_SWORD.get(),
                ModItems.COLORED_DIAMOND_SWORD.get(),
                ModItems.COLORED_DIAMOND.get(),
                ModItems.ZIPP_ELYTRA.get(),
                ModItems.SPACE_ELYTRA.get(),
                ModItems.COLORED_IRON_RAIL.get(),
                ModItems.COLORED_GOLD_RAIL.get(),
                ModItems.COLORED_COPPER_RAIL.get(),
                ModItems.COLORED_NETHERITE_RAIL.get(),
                ModItems.COLORED_TORCH.get(),
                ModItems.COLORED_INGOT_BLOCK.get());
    }

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // As for items, only tint layer 0 is coloured and every other layer gets 0xFFFFFF.
        BlockColor coloredBlockColor = (state, level, pos, tintIndex) -> {
            if (tintIndex == 0 && state.m_60734_() instanceof ColoredIngotBlock) {
                return ColoredIngotBlock.colorForState(state);
            }
            if (tintIndex == 0 && state.m_60734_() instanceof RedstoneReaderBlock) {
                // The reader's tint depends only on its POWER property, so each power level maps
                // to one color and the position is ignored.
                return RedstoneReaderBlock.colorForPower(state.m_61143_(RedstoneReaderBlock.POWER));
            }
            return 0xFFFFFF;
        };
        // Only these two blocks use the block handler, matching the two block types it checks.
        event.register(coloredBlockColor, ModBlocks.COLORED_INGOT_BLOCK.get(), ModBlocks.REDSTONE_READER.get());
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The boat is drawn by the game's boat renderer, without a chest.
        event.registerEntityRenderer(ModEntities.PRAWO_JAZDY_BOAT.get(), context -> new BoatRenderer(context, false));
    }
}
