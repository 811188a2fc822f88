/*
 * Turns a redstone output on while any drift block sits in the 3×3×3 cube centred on it, and off
 * otherwise. Placement, neighbour updates and scheduled ticks all run the same server-side
 * recheck. The recheck scans the cube, writes the POWERED state only when the result differs, and
 * then schedules itself again two ticks later, so the block keeps polling for as long as it
 * exists.
 */
package com.valderel.variousitems.block;

import com.valderel.variousitems.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class DriftDetectorBlock extends Block {

    /**
     * Half-width of the scanned cube; 1 gives offsets -1..1 on each axis, which is 27 positions
     * including this block's own.
     */
    private static final int RANGE = 1;
    public static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");

    public DriftDetectorBlock(BlockBehaviour.Properties properties) {
        super(properties);

        m_49959_(f_49792_.m_61090_()
                .m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(POWERED);
    }

    /**
     * Both signal queries are all or nothing: 15 while POWERED is true and 0 while false, on every
     * side.
     */
    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(POWERED) ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(POWERED) ? 15 : 0;
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (!level.f_46443_) {
            recheck(level, pos, state);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos,
                                Block block, BlockPos fromPos, boolean isMoving) {
        if (!level.f_46443_) {
            recheck(level, pos, state);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!level.f_46443_) {
            recheck(level, pos, state);
        }
    }

    private void recheck(Level level, BlockPos pos, BlockState state) {
        // found starts false, so a cube with no drift block clears POWERED; the labelled break
        // ends all three loops at the first match.
        boolean found = false;
        boolean currentlyPowered = state.m_61143_(POWERED);

        outer:
        for (int dx = -RANGE; dx <= RANGE; dx++) {
            for (int dy = -RANGE; dy <= RANGE; dy++) {
                for (int dz = -RANGE; dz <= RANGE; dz++) {
                    BlockPos checkPos = pos.m_7918_(dx, dy, dz);

                    if (level.m_8055_(checkPos).m_60713_(ModBlocks.DRIFT_BLOCK.get())) {
                        found = true;
                        break outer;
                    }
                }
            }
        }

        // Writing only on a change avoids a flag-3 block update on every poll when nothing has
        // moved.
        if (found != currentlyPowered) {
            level.m_7731_(pos, state.m_61124_(POWERED, found), 3);
        }

        // Keep polling whether or not a drift block is nearby: every 2 ticks catches one that
        // enters or leaves a position which is not a direct neighbour of this block.
        level.m_186460_(pos, this, 2);
    }

    /**
     * Reports the block as a signal source regardless of state, so neighbours query its signal
     * even while it is unpowered.
     */
    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }
}
