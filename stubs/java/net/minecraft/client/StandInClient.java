// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Starts the stand-in client once the mod is set up: posts the colour-handler and entity-renderer
 * events on the mod bus, builds the renderers, then joins the overworld with the local player.
 */
public class StandInClient {
    public static void start(IEventBus modBus) {
        Minecraft mc = Minecraft.m_91087_();
        modBus.post(new RegisterColorHandlersEvent.Block(mc.blockColors));
        modBus.post(new RegisterColorHandlersEvent.Item(mc.itemColors));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        renderers.providers.forEach((type, provider) -> mc.entityRenderers.put(type, provider.create(new EntityRendererProvider.Context())));

        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        mc.f_91073_.m_7967_(mc.f_91074_);
        mc.f_91072_ = new MultiPlayerGameMode(mc);
    }
}
