/*
 * Holds a Forge DeferredRegister for recipe serializers under the mod's ID and declares two
 * entries. Each entry is a SimpleCraftingRecipeSerializer built from a recipe constructor
 * reference. ColoredRailRecipe returns COLORED_RAIL_SERIALIZER's value from m_7707_.
 */
package com.valderel.variousitems.recipe;

import com.valderel.variousitems.VariousItemsMod;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, VariousItemsMod.MOD_ID);

    public static final RegistryObject<SimpleCraftingRecipeSerializer<ColoredRailRecipe>> COLORED_RAIL_SERIALIZER =
            SERIALIZERS.register("colored_rail",
                    () -> new SimpleCraftingRecipeSerializer<>(ColoredRailRecipe::new));

    public static final RegistryObject<SimpleCraftingRecipeSerializer<ColoredTorchRecipe>> COLORED_TORCH_SERIALIZER =
            SERIALIZERS.register("colored_torch",
                    () -> new SimpleCraftingRecipeSerializer<>(ColoredTorchRecipe::new));

    /**
     * Hooks the deferred register onto the given event bus. Until then the entries are not created
     * and their get() lookups cannot resolve.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
