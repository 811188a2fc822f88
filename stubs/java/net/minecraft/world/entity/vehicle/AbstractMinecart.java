// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.state.BlockState;

/** A cart; the rail it sits on is the block at its position. It does not follow the track here. */
public abstract class AbstractMinecart extends Entity {
    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }

    /** Forge: the rail's max speed for this cart, 0.4 off a rail. */
    public double getMaxSpeedWithRail() {
        BlockPos pos = m_20183_();
        BlockState state = m_9236_().m_8055_(pos);
        return state.m_60734_() instanceof PoweredRailBlock rail ? rail.getRailMaxSpeed(state, m_9236_(), pos, this) : 0.4;
    }

    /** Each tick the rail under the cart is told it passes. */
    @Override
    public void m_8119_() {
        BlockPos pos = m_20183_();
        BlockState state = m_9236_().m_8055_(pos);
        if (state.m_60734_() instanceof PoweredRailBlock rail) rail.onMinecartPass(state, m_9236_(), pos, this);
    }
}
