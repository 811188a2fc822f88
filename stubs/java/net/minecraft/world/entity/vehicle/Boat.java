// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A boat: its two paddle states, set by whoever rows it; it moves nothing of its own here. */
public class Boat extends Entity {
    private final boolean[] paddleState = new boolean[2];

    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }

    public boolean m_38313_(int side) { return paddleState[side]; }

    public void m_38339_(boolean left, boolean right) {
        paddleState[0] = left;
        paddleState[1] = right;
    }

    @Override public boolean m_6087_() { return m_6084_(); }
}
