// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

/** A crafting grid, its slots row by row. */
public interface CraftingContainer extends Container {
    int getWidth();
    int getHeight();
}
