package com.valderel.variousitems.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A block that detunes adjacent note blocks downward.
 * Chains of detuner blocks stack the effect (e.g. 3 in a row = 3 steps lower).
 */
public class DetunerBlock extends Block {

    // A quarter semitone divided by the golden ratio, per detuner step
    private static final double DETUNE_SEMITONES = 0.25 / ((1.0 + Math.sqrt(5.0)) / 2.0);

    /** True if this detuner is directly adjacent to at least one other detuner */
    public static final BooleanProperty CONNECTED = BooleanProperty.m_61465_("connected");

    public DetunerBlock(BlockBehaviour.Properties props) {
        super(props);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(CONNECTED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(CONNECTED);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {
        if (!level.f_46443_) refreshConnected(level, pos);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos,
                                Block block, BlockPos fromPos, boolean moving) {
        if (!level.f_46443_) {
            refreshConnected(level, pos);
            // Re-check neighbors of the changed neighbor too
            BlockState neighbor = level.m_8055_(fromPos);
            if (neighbor.m_60734_() instanceof DetunerBlock) {
                refreshConnected(level, fromPos);
            }
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Returns the fractional semitone detune for a note block at the given pos,
     * taken from the longest adjacent detuner chain.
     * Detuner chains propagate along any of the 6 axis directions.
     * Returns 0.0 if no detuners are adjacent.
     */
    public static double getDetuneSemitones(Level level, BlockPos noteBlockPos) {
        // Chains in different directions do not add; only the longest counts, e.g. 2 below and 3
        // east give 3 steps, about 0.464 semitones.
        int maxSteps = 0;
        for (Direction dir : Direction.values()) {
            BlockPos neighbor = noteBlockPos.m_121945_(dir);
            if (isDetuner(level, neighbor)) {
                // Counts straight along dir away from the note block, so bends and side branches
                // do not lengthen the chain.
                int steps = countChain(level, neighbor, dir);
                if (steps > maxSteps) maxSteps = steps;
            }
        }
        return maxSteps * DETUNE_SEMITONES;
    }

    // ── Internal helpers ──────────────────────────────────────────────────────
    private static int countChain(Level level, BlockPos startPos, Direction dir) {
        int count = 0;
        BlockPos cursor = startPos;
        // No length cap; the loop ends at the first non-detuner.
        while (isDetuner(level, cursor)) {
            count++;
            cursor = cursor.m_121945_(dir);
        }
        return count;
    }

    private static boolean isDetuner(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_() instanceof DetunerBlock;
    }

    /**
     * CONNECTED reflects adjacency only; getDetuneSemitones ignores it and rescans the world.
     */
    private void refreshConnected(Level level, BlockPos pos) {
        boolean hasNeighbor = false;
        for (Direction dir : Direction.values()) {
            if (isDetuner(level, pos.m_121945_(dir))) {
                hasNeighbor = true;
                break;
            }
        }
        BlockState current = level.m_8055_(pos);
        // Writing only on change stops detuners from refreshing each other endlessly through the
        // neighbour updates a write causes.
        if (current.m_61143_(CONNECTED) != hasNeighbor) {
            level.m_7731_(pos, current.m_61124_(CONNECTED, hasNeighbor), 3);
        }
    }
}
