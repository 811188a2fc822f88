// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.network;

/** The extra data a server sends with an opened menu; nothing is sent here, so it carries none. */
public class FriendlyByteBuf {
}
