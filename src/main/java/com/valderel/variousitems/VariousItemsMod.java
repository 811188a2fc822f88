/*
 * Entry point that Forge constructs for the variousitems mod. The constructor takes the mod event
 * bus, attaches each of the mod's deferred registers to it, and logs then rethrows any failure so
 * loading still stops. The class also declares a creative tab whose builder lambda adds the ingot
 * upgrader, then one stack per colour slot 0 to 9 for each colored ingot, diamond, sword and rail,
 * and then every remaining item one by one. Nothing in that list is generated from the registers,
 * so a new item must be added to the lambda to appear in the tab.
 */
package com.valderel.variousitems;

import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.ingotupgrader.ColoredSwordItem;
import com.valderel.variousitems.item.ColoredRailItem;
import com.valderel.variousitems.recipe.ModRecipes;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(VariousItemsMod.MOD_ID)
public class VariousItemsMod {
    public static final String MOD_ID = "variousitems";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Tabs go through a vanilla registry key rather than a ForgeRegistries entry like the other
     * registers. They are attached to the mod bus the same way in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The tab is registered under MOD_ID itself, giving the id variousitems:variousitems. The key
     * string passed to Component.m_237115_ is itemGroup.variousitems.
     */
    public static final RegistryObject<CreativeModeTab> TAB = CREATIVE_TABS.register(MOD_ID,
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup." + MOD_ID))
                    .m_257737_(() -> new ItemStack(ModItems.INGOT_UPGRADER.get()))
                    .m_257501_((parameters, output) -> {
                        // Ingot upgrader block
                        output.m_246326_(ModItems.INGOT_UPGRADER.get());

                        // Colored ingots and colored diamonds (6 types, 10 colors each = 60 items)
                        for (int i = 0; i < 10; i++) {
                            // Each pass adds one stack per item for colour i. The tab therefore
                            // shows all six items in colour 0, then all six in colour 1, and so
                            // on, instead of grouping ten colours per item.
                            ItemStack iron = new ItemStack(ModItems.COLORED_IRON_INGOT.get());
                            ColoredIngotItem.setColorSlot(iron, i);
                            output.m_246342_(iron);

                            ItemStack gold = new ItemStack(ModItems.COLORED_GOLD_INGOT.get());
                            ColoredIngotItem.setColorSlot(gold, i);
                            output.m_246342_(gold);

                            ItemStack copper = new ItemStack(ModItems.COLORED_COPPER_INGOT.get());
                            ColoredIngotItem.setColorSlot(copper, i);
                            output.m_246342_(copper);

                            ItemStack netherite = new ItemStack(ModItems.COLORED_NETHERITE_INGOT.get());
                            ColoredIngotItem.setColorSlot(netherite, i);
                            output.m_246342_(netherite);

                            ItemStack diamondIngot = new ItemStack(ModItems.COLORED_DIAMOND_INGOT.get());
                            ColoredIngotItem.setColorSlot(diamondIngot, i);
                            output.m_246342_(diamondIngot);

                            // Colored Diamonds
                            ItemStack diamond = new ItemStack(ModItems.COLORED_DIAMOND.get());
                            // COLORED_DIAMOND is a ColoredIngotItem, so it is coloured through the
                            // same static setter as the ingots.
                            ColoredIngotItem.setColorSlot(diamond, i);
                            output.m_246342_(diamond);
                        }

                        // Colored swords (5 types, 10 colors each = 50 items)
                        for (int i = 0; i < 10; i++) {
                            // Swords use ColoredSwordItem's own setColorSlot. The order is again
                            // colour by colour, with five swords per colour.
                            ItemStack ironSword = new ItemStack(ModItems.COLORED_IRON_SWORD.get());
                            ColoredSwordItem.setColorSlot(ironSword, i);
                            output.m_246342_(ironSword);

                            ItemStack goldSword = new ItemStack(ModItems.COLORED_GOLD_SWORD.get());
                            ColoredSwordItem.setColorSlot(goldSword, i);
                            output.m_246342_(goldSword);

                            ItemStack copperSword = new ItemStack(ModItems.COLORED_COPPER_SWORD.get());
                            ColoredSwordItem.setColorSlot(copperSword, i);
                            output.m_246342_(copperSword);

                            ItemStack netheriteSword = new ItemStack(ModItems.COLORED_NETHERITE_SWORD.get());
                            ColoredSwordItem.setColorSlot(netheriteSword, i);
                            output.m_246342_(netheriteSword);

                            ItemStack diamondSword = new ItemStack(ModItems.COLORED_DIAMOND_SWORD.get());
                            ColoredSwordItem.setColorSlot(diamondSword, i);
                            output.m_246342_(diamondSword);
                        }

                        // Colored rails (4 types, 10 colors each = 40 items)
                        for (int i = 0; i < 10; i++) {
                            // Rails also go colour by colour, with four stacks per pass because no
                            // diamond rail is registered.
                            ItemStack ironRail = new ItemStack(ModItems.COLORED_IRON_RAIL.get());
                            ColoredRailItem.setColorSlot(ironRail, i);
                            output.m_246342_(ironRail);

                            ItemStack goldRail = new ItemStack(ModItems.COLORED_GOLD_RAIL.get());
                            ColoredRailItem.setColorSlot(goldRail, i);
                            output.m_246342_(goldRail);

                            ItemStack copperRail = new ItemStack(ModItems.COLORED_COPPER_RAIL.get());
                            ColoredRailItem.setColorSlot(copperRail, i);
                            output.m_246342_(copperRail);

                            ItemStack netheriteRail = new ItemStack(ModItems.COLORED_NETHERITE_RAIL.get());
                            ColoredRailItem.setColorSlot(netheriteRail, i);
                            output.m_246342_(netheriteRail);
                        }

                        // Elytra
                        output.m_246326_(ModItems.ZIPP_ELYTRA.get());

                        // Other items
                        output.m_246326_(ModItems.COLORED_TORCH.get());
                        // From the torch onward, each item is added once and no colour slot is set
                        // on it.
                        output.m_246326_(ModItems.PEAK_STONE.get());
                        output.m_246326_(ModItems.DRIFT_BLOCK.get());
                        output.m_246326_(ModItems.ABYSSAL_VENT.get());
                        output.m_246326_(ModItems.GEYSER_ACTIVATOR.get());
                        output.m_246326_(ModItems.DETUNER.get());
                        output.m_246326_(ModItems.RANDOM_DETUNER.get());
                        output.m_246326_(ModItems.DRIFT_DETECTOR.get());
                        output.m_246326_(ModItems.DRIFTABLE_BLOCK.get());
                        output.m_246326_(ModItems.PURPLE_MOUNTAIN_BLOCK.get());
                        output.m_246326_(ModItems.REDSTONE_READER.get());
                        output.m_246326_(ModItems.SHADOW_SENSOR.get());
                        // Added as a plain item, so the tab's ingot block stack gets no colour
                        // slot here, unlike the ingots looped above.
                        output.m_246326_(ModItems.COLORED_INGOT_BLOCK.get());
                        output.m_246326_(ModItems.STABLE_SAND.get());
                        output.m_246326_(ModItems.STABLE_GRAVEL.get());
                        output.m_246326_(ModItems.STABLE_WHITE_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_ORANGE_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_MAGENTA_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_LIGHT_BLUE_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_YELLOW_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_LIME_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_PINK_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_GRAY_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_LIGHT_GRAY_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_CYAN_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_PURPLE_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_BLUE_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_BROWN_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_GREEN_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_RED_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.STABLE_BLACK_CONCRETE_POWDER.get());
                        output.m_246326_(ModItems.PRAWO_JAZDY_BOAT.get());
                        output.m_246326_(ModItems.PURPLE_MOUNTAIN.get());
                        output.m_246326_(ModItems.SPACE_ELYTRA.get());
                    })
                    .m_257652_());

    /**
     * Runs once when Forge loads the mod. Each register call only subscribes a deferred register
     * to the bus, and the objects are created later when Forge fires the registry events, which is
     * why items can be attached before blocks here.
     */
    public VariousItemsMod() {
        try {
            IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

            ModItems.register(modEventBus);
            ModBlocks.register(modEventBus);
            ModMenuTypes.register(modEventBus);
            ModRecipes.register(modEventBus);
            // ModEntities, in this same package, is attached the same way through its static
            // register method.
            ModEntities.register(modEventBus);
            CREATIVE_TABS.register(modEventBus);

            LOGGER.info("Various Items Mod initialized!");
        } catch (Throwable t) {
            // Catching Throwable means errors as well as exceptions are logged with the mod's
            // message. Rethrowing keeps the failure visible to the loader instead of leaving a
            // partly registered mod running.
            LOGGER.error("Failed to initialize Various Items Mod!", t);
            throw t;
        }
    }
}
