// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

/** Sends the local player's actions to the server; single-player here, so the server's part runs at once. */
public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }

    /** A menu button click: the server passes it to the open menu if the container id is that menu's. */
    public void m_105208_(int containerId, int buttonId) {
        LocalPlayer player = minecraft.f_91074_;
        if (player != null && player.f_36096_ != null && player.f_36096_.f_38840_ == containerId) {
            player.f_36096_.m_6366_(player, buttonId);
        }
    }
}
