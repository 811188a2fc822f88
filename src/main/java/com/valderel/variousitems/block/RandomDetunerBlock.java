/*
 * Stores a random variant from 0 to 4 in each newly placed detuner and offers a static query that
 * turns lines of detuners next to a given position into a semitone offset. Each variant scales a
 * base step by one of five multipliers. A line's offset is the sum over its consecutive detuners,
 * and the query keeps the largest line among the six directions.
 */
package com.valderel.variousitems.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RandomDetunerBlock extends Block {

    private static final double BASE_SEMITONES = 0.25 / ((1 + Math.sqrt(5)) / 2); // 0.25/φ ≈ 0.15450849...
    /**
     * Indexed by VARIANT, whose range 0..4 matches the five entries; the default variant 2 selects
     * 1.0.
     */
    private static final double[] MULTIPLIERS = {0.5, 0.75, 1.0, 1.25, 1.5};

    public static final IntegerProperty VARIANT = IntegerProperty.m_61631_("variant", 0, 4);

    public RandomDetunerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(VARIANT, 2));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(VARIANT);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // The variant is rolled only on a fresh placement: a piston move or a state change of an
        // existing detuner keeps it. The roll's own write is also skipped here, because oldState
        // is then this block.
        if (!level.f_46443_ && !movedByPiston && !oldState.m_60713_(this)) {
            int variant = level.f_46441_.m_188503_(5);
            level.m_7731_(pos, state.m_61124_(VARIANT, variant), 3);
        }
    }

    /**
     * Returns the maximum detune offset (in semitones) that any adjacent chain
     * pushes onto the note block at {@code noteBlockPos}. Each chain counts
     * consecutive random-detuner blocks in a straight line away from the note
     * block. Multiple chains take the max (they don't stack).
     */
    public static double getDetuneSemitones(Level level, BlockPos noteBlockPos) {
        double best = 0.0;
        // For example, two detuners east of the note block with variants 2 and 4 give 0.1545 × 1.0
        // + 0.1545 × 1.5 ≈ 0.3863. That beats a lone variant-0 detuner on another side at about
        // 0.0773.
        for (Direction dir : Direction.values()) {
            BlockPos neighbour = noteBlockPos.m_121945_(dir);
            if (!isRandomDetuner(level, neighbour)) continue;
            double chainAmount = countChain(level, neighbour, dir);
            if (chainAmount > best) best = chainAmount;
        }
        return best;
    }

    private static double countChain(Level level, BlockPos startPos, Direction dir) {
        double total = 0.0;
        BlockPos cursor = startPos;
        while (true) {
            BlockState state = level.m_8055_(cursor);
            // The walk continues outward in dir until the first block that is not a detuner, which
            // adds nothing.
            if (!(state.m_60734_() instanceof RandomDetunerBlock)) break;
            int variant = state.m_61143_(VARIANT);
            total += BASE_SEMITONES * MULTIPLIERS[variant];
            cursor = cursor.m_121945_(dir);
        }
        return total;
    }

    private static boolean isRandomDetuner(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60734_() instanceof RandomDetunerBlock;
    }
}
