// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package com.mojang.blaze3d.vertex;

/** What each vertex holds; Mode is how vertices join into shapes. */
public class VertexFormat {
    private final String name;

    public VertexFormat(String name) { this.name = name; }

    @Override public String toString() { return name; }

    public enum Mode { LINES, TRIANGLES, QUADS }
}
