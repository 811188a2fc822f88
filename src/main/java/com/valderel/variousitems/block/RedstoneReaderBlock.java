package com.valderel.variousitems.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A passive redstone readout block that stores the strongest adjacent
 * redstone signal as block state.
 */
public class RedstoneReaderBlock extends Block {

    public static final IntegerProperty POWER = IntegerProperty.m_61631_("power", 0, 15);

    public RedstoneReaderBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New blocks start at power 0. The first real reading is taken when placement triggers
        // updatePower.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWER, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(POWER);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos,
                        BlockState oldState, boolean isMoving) {
        if (!level.f_46443_) {
            this.updatePower(level, pos, state);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos,
                        Block block, BlockPos fromPos, boolean isMoving) {
        if (!level.f_46443_) {
            this.updatePower(level, pos, state);
        }
    }

    private void updatePower(Level level, BlockPos pos, BlockState state) {
        int maxPower = 0;
        // All six sides are sampled and the largest value is kept. With no powered neighbour the
        // result stays 0.
        for (Direction direction : Direction.values()) {
            int power = level.m_277185_(pos.m_121945_(direction), direction);
            if (power > maxPower) {
                maxPower = power;
            }
        }

        // The state is written only when the strongest signal has changed, so a neighbour update
        // that leaves it the same causes no write.
        if (maxPower != state.m_61143_(POWER)) {
            level.m_7731_(pos, state.m_61124_(POWER, maxPower), 3);
        }
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return false;
    }

    /**
     * Converts the stored power level into an RGB color.
     *
     * The power is split into a quotient and remainder by 4: the remainder
     * drives red, the quotient drives green, and both contribute to blue.
     * Power 0 gives black and power 15 gives white.
     */
    public static int colorForPower(int power) {
        int hi = power / 4;    // 0, 1, 2, or 3
        int rem = power % 4;

        // Expects power in 0–15 so each channel stays at most 255. For example, power 6 gives hi 1
        // and rem 2, which produces 0xAA5588.
        int r = 85 * rem;
        int g = 85 * hi;
        int b = 34 * hi + 51 * rem;

        return (r << 16) | (g << 8) | b;
    }

}
