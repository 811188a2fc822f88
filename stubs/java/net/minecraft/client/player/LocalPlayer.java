// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;

/**
 * The player at this client. Single-player here, it is also the server's player: opening a menu
 * opens its screen, with the provider's title, as the server's message to the client would;
 * closing the menu closes the screen.
 */
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(EntityTypes.PLAYER, level); }

    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        OptionalInt id = super.m_5893_(provider);
        if (id.isPresent()) Minecraft.m_91087_().openMenuScreen(provider.m_5446_());
        return id;
    }

    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft.m_91087_().screen = null;
    }
}
