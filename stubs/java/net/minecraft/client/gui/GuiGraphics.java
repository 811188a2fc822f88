// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Draws a screen's texts and textures. There is no window: each draw is kept, at its screen
 * position (after the current translation), in {@link #texts} and {@link #blits}.
 */
public class GuiGraphics {
    public final List<Text> texts = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    private int dx, dy;

    /** Moves what is drawn next by (x, y); screens draw their labels relative to their panel. */
    public void translate(int x, int y) {
        dx += x;
        dy += y;
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x + dx, y + dy, u, v, width, height));
    }

    /** Returns the x where the text ends. */
    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        texts.add(new Text(text, x + dx, y + dy, colour, shadow));
        return x + font.m_92895_(text);
    }

    public record Text(String text, int x, int y, int colour, boolean shadow) {
    }

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }
}
