/*
 * Registers the PrawoJazdyBoat entity type through a Forge deferred register, whose entries are
 * created only after register(bus) hooks it to an event bus.
 */
package com.valderel.variousitems;

import com.valderel.variousitems.entity.PrawoJazdyBoat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, VariousItemsMod.MOD_ID);

    /**
     * The builder supplier runs during the registry event, not at class load, so get() on this
     * object only works after registration has taken place.
     */
    public static final RegistryObject<EntityType<PrawoJazdyBoat>> PRAWO_JAZDY_BOAT =
            ENTITIES.register("prawo_jazdy_boat", () ->
                    EntityType.Builder.<PrawoJazdyBoat>m_20704_(PrawoJazdyBoat::new, MobCategory.MISC)
                            .m_20699_(1.375f, 0.5625f)
                            .m_20702_(10)
                            .m_20712_("prawo_jazdy_boat"));

    /**
     * Expects the bus the mod's registry events fire on; without this call the deferred entries
     * are never added and PRAWO_JAZDY_BOAT never resolves.
     */
    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
    }
}
