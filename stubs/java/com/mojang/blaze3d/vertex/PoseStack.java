// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package com.mojang.blaze3d.vertex;

/** The stack of model-view transforms a render stage passes on; nothing here reads it. */
public class PoseStack {
}
