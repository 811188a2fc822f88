// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla entity types the stand-in world uses, registered under minecraft:. */
public class EntityTypes {
    /**
     * The game builds PLAYER with no factory, so creating a player from the type gives null there;
     * this stub's factory makes a Player.
     */
    public static final EntityType<Player> PLAYER = reg("player", EntityType.Builder.<Player>m_20704_((t, l) -> new Player(l), MobCategory.MISC).m_20699_(0.6f, 1.8f));
    public static final EntityType<Boat> BOAT = reg("boat", EntityType.Builder.<Boat>m_20704_(Boat::new, MobCategory.MISC).m_20699_(1.375f, 0.5625f));
    public static final EntityType<Minecart> MINECART = reg("minecart", EntityType.Builder.<Minecart>m_20704_(Minecart::new, MobCategory.MISC).m_20699_(0.98f, 0.7f));
    public static final EntityType<Goat> GOAT = reg("goat", EntityType.Builder.<Goat>m_20704_(Goat::new, MobCategory.CREATURE).m_20699_(0.9f, 1.3f));

    private static <T extends Entity> EntityType<T> reg(String name, EntityType.Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
        return type;
    }
}
