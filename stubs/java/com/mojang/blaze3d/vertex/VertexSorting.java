// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package com.mojang.blaze3d.vertex;

/** How translucent quads are ordered for a projection; nothing is sorted here, it is only handed on. */
public interface VertexSorting {
}
