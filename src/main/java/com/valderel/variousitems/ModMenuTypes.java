/*
 * Registers the ingot upgrader's menu type in a Forge deferred register under the mod namespace.
 */
package com.valderel.variousitems;

import com.valderel.variousitems.ingotupgrader.IngotUpgraderMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, VariousItemsMod.MOD_ID);

    public static final RegistryObject<MenuType<IngotUpgraderMenu>> INGOT_UPGRADER =
            MENU_TYPES.register("ingot_upgrader",
                    () -> IForgeMenuType.create((windowId, inv, data) ->
                            new IngotUpgraderMenu(windowId, inv)));

    public static void register(IEventBus eventBus) {
        MENU_TYPES.register(eventBus);
    }
}
