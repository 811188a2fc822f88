// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client;

/** The point the level is drawn from; render stages pass it on, and nothing here reads it. */
public class Camera {
}
