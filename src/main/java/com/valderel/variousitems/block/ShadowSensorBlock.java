package com.valderel.variousitems.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A redstone sensor that emits a full 15-signal when the sky light just
 * above the block is below maximum (something is shading it) and 0 when
 * it has full sky light.
 */
public class ShadowSensorBlock extends Block {

    public ShadowSensorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Both signal queries ignore the side asked, so every face emits the same value.
        return getShadowSignal(level, pos);
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return getShadowSignal(level, pos);
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    /** A change just above can move the signal, so the blocks around are told, as a source must. */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        if (level.f_46443_ || !fromPos.equals(pos.m_7494_())) return;
        level.m_46672_(pos, this);
    }

    /** Sky light above can change with no update here, so the sensor tells the blocks around once a second. */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        if (!level.f_46443_) level.m_186460_(pos, this, 20);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.m_46672_(pos, this);
        level.m_186460_(pos, this, 20);
    }

    private static int getShadowSignal(BlockGetter level, BlockPos pos) {
        // Sky light is only read from a LevelReader; other getters give no signal.
        if (level instanceof LevelReader lr) {
            // Reads the light one block up, so shading of that space counts, not the sensor's own
            // shape.
            int skyLight = lr.m_45517_(LightLayer.SKY, pos.m_7494_()); // 0-15
            // The output is all-or-nothing: even sky light 14 gives a full 15.
            return skyLight < 15 ? 15 : 0;
        }
        return 0;
    }
}
