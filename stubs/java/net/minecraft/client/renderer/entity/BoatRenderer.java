// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.vehicle.Boat;

/** Draws a boat, with a chest on it for the chest boat. */
public class BoatRenderer extends EntityRenderer<Boat> {
    public final boolean chested;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chested) {
        super(context);
        this.chested = chested;
    }
}
