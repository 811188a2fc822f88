// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraftforge.fml.loading;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/** The loaded game: the mod, its bus and the server's overworld. */
public final class Game {
    private final String modId;
    private final Object mod;
    private final IEventBus modBus;
    private final ServerLevel overworld;
    private RecipeManager recipes;

    Game(String modId, Object mod, IEventBus modBus, ServerLevel overworld) {
        this.modId = modId;
        this.mod = mod;
        this.modBus = modBus;
        this.overworld = overworld;
    }

    public String modId() { return modId; }
    public Object mod() { return mod; }
    public IEventBus modBus() { return modBus; }
    public ServerLevel overworld() { return overworld; }

    /** The data packs' recipes, read on first use. */
    public synchronized RecipeManager recipes() {
        if (recipes == null) recipes = RecipeManager.load();
        return recipes;
    }

    /** Advances the server: each tick posts ServerTickEvent START, ticks the overworld, posts END. */
    public void tickServer(int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            overworld.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
    }
}
