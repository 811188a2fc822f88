/*
 * Acts as a timed geyser under a fluid column. When all eight blocks directly above hold the
 * fluid, a scheduled tick sets ACTIVE, plays a sound, launches entities in the column upward and
 * schedules the shut-off 200 ticks later. The shut-off tick clears ACTIVE and schedules another
 * tick a random 600 to 999 ticks ahead, which fires again if the column is still full. Placement
 * and neighbour changes only schedule a check 20 ticks ahead, and only while the block is inactive
 * with a full column. Client display ticks draw rising particles while ACTIVE is set.
 */
package com.valderel.variousitems.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;

public class GeyserActivatorBlock extends Block {

    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public GeyserActivatorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(ACTIVE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ACTIVE);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        boolean active = state.m_61143_(ACTIVE);

        if (!active && hasWaterAbove(level, pos)) {
            // Trigger the geyser — it switches off again after 200 ticks
            level.m_7731_(pos, state.m_61124_(ACTIVE, true), 3);
            level.m_5594_(null, pos, SoundEvents.f_11774_,
                    SoundSource.BLOCKS, 1.0f, 1.0f);
            // Because the state is now active, this tick runs the else-if branch below and shuts
            // the geyser off.
            level.m_186460_(pos, this, 200);
            // Yank anything already caught in the column
            for (int y = 1; y <= 8; y++) {
                BlockPos above = pos.m_6630_(y);
                if (!level.m_6425_(above).m_192917_(Fluids.f_76193_)) break;
                level.m_45933_(null, new AABB(above)).forEach(e -> {
                    e.m_20334_(e.m_20184_().f_82479_, 1.5, e.m_20184_().f_82481_);
                    e.f_19864_ = true;
                });
            }

        } else if (active) {
            // Geyser finished — reset with a longer, jittered cooldown
            level.m_7731_(pos, state.m_61124_(ACTIVE, false), 3);
            // m_188503_(400) adds 0 to 399, so the next check comes 600 to 999 ticks later; if the
            // column is empty by then, nothing is rescheduled until a placement or neighbour
            // change.
            int cooldown = 600 + random.m_188503_(400);
            level.m_186460_(pos, this, cooldown);
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (!state.m_61143_(ACTIVE)) return;
        for (int y = 1; y <= 8; y++) {
            BlockPos above = pos.m_6630_(y);
            if (!level.m_6425_(above).m_192917_(Fluids.f_76193_)) break;
            // Each fluid cell has a one-in-three chance of a particle. It starts within 0.4 of the
            // cell's centre horizontally, at a random height in the cell, and moves up at 0.4.
            if (random.m_188503_(3) == 0) {
                level.m_7106_(ParticleTypes.f_123774_,
                        above.m_123341_() + 0.5 + (random.m_188500_() - 0.5) * 0.8,
                        above.m_123342_() + random.m_188500_(),
                        above.m_123343_() + 0.5 + (random.m_188500_() - 0.5) * 0.8,
                        0, 0.4, 0);
            }
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos,
                                Block neighborBlock, BlockPos fromPos, boolean moving) {
        if (!level.f_46443_ && !state.m_61143_(ACTIVE) && hasWaterAbove(level, pos)) {
            level.m_186460_(pos, this, 20);
        }
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        // The oldState check skips calls where only this block's own ACTIVE value changed, so the
        // geyser's own state writes schedule no extra checks.
        if (!level.f_46443_ && !oldState.m_60713_(this) && hasWaterAbove(level, pos)) {
            level.m_186460_(pos, this, 20);
        }
    }

    /**
     * Requires every block from y+1 to y+8 to hold the fluid; the first gap returns false.
     */
    private boolean hasWaterAbove(Level level, BlockPos pos) {
        for (int y = 1; y <= 8; y++) {
            if (!level.m_6425_(pos.m_6630_(y)).m_192917_(Fluids.f_76193_)) return false;
        }
        return true;
    }
}
