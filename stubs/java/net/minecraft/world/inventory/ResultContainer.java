// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** The one slot holding a menu's result. */
public class ResultContainer extends SimpleContainer {
    public ResultContainer() { super(1); }
}
