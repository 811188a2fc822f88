// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package com.mojang.blaze3d.vertex;

/** The shared buffer immediate-mode drawing fills. */
public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() { return INSTANCE; }
    public BufferBuilder m_85915_() { return builder; }
}
