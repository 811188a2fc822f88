/*
 * Drives a vent that cycles its ACTIVE state on scheduled ticks while 8 water blocks stand
 * directly above it. Placement or a neighbour change schedules a first check 20 ticks later. A
 * tick that finds the vent inactive with water above turns it on, plays a sound, pushes entities
 * in the water column downward and schedules a shut-off 200 ticks later. The shut-off tick turns
 * it off and schedules the next check 600–999 ticks on, while m_214162_ shows downward particles
 * during the active phase.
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

public class AbyssalVentBlock extends Block {

    /**
     * Starts false from the constructor, and only the scheduled tick method flips it.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public AbyssalVentBlock(BlockBehaviour.Properties props) {
        super(props);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ACTIVE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ACTIVE);
    }

    // ── Ticking ──────────────────────────────────────────────────────────────

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // If the vent is inactive and the water is gone when a tick fires, neither branch runs and
        // nothing is rescheduled. The cycle then stops until placement or a neighbour change
        // schedules a new check.
        boolean active = state.m_61143_(ACTIVE);
        // Only look for a trigger when it's not already running
        if (!active && hasWaterAbove(level, pos)) {
            // Turn on
            level.m_7731_(pos, state.m_61124_(ACTIVE, true), 3);
            level.m_5594_(null, pos, SoundEvents.f_11774_,
                    SoundSource.BLOCKS, 1.0f, 1.0f);
            // Schedule a shut-off tick after 200 ticks
            level.m_186460_(pos, this, 200);
            // Push entities downward
            for (int i = 1; i <= 8; i++) {
                // Stops at the first non-water block going up, so only the unbroken water run has
                // its entities pushed.
                BlockPos above = pos.m_6630_(i);
                if (!level.m_6425_(above).m_192917_(Fluids.f_76193_)) break;
                level.m_45933_(null, new AABB(above))
                     .forEach(e -> {
                         // Only vertical velocity is overwritten; horizontal motion is kept.
                         e.m_20334_(e.m_20184_().f_82479_, -1.5, e.m_20184_().f_82481_);
                         e.f_19864_ = true;
                     });
            }
        } else if (active) {
            // Deactivate
            level.m_7731_(pos, state.m_61124_(ACTIVE, false), 3);
            // Next trigger delay: 600–999 ticks
            int delay = 600 + rand.m_188503_(400);
            // A roll of 123 gives a delay of 723 ticks.
            level.m_186460_(pos, this, delay);
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource rand) {
        // Nothing is shown while inactive. Otherwise each water block up the column, up to the
        // first non-water block, has a one-in-three chance of a particle per call.
        if (!state.m_61143_(ACTIVE)) return;
        for (int i = 1; i <= 8; i++) {
            BlockPos above = pos.m_6630_(i);
            if (!level.m_6425_(above).m_192917_(Fluids.f_76193_)) break;
            if (rand.m_188503_(3) == 0) {
                // The offsets keep x and z within 0.4 of the block centre, and y anywhere within
                // that block's height.
                double x = above.m_123341_() + 0.5 + (rand.m_188500_() - 0.5) * 0.8;
                double y = above.m_123342_() + rand.m_188500_();
                double z = above.m_123343_() + 0.5 + (rand.m_188500_() - 0.5) * 0.8;
                // Downward bubbles
                level.m_7106_(ParticleTypes.f_123774_,
                        x, y, z, 0, -0.4, 0);
            }
        }
    }

    // ── Water-check trigger ──────────────────────────────────────────────────

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {
        // The old-state check skips the vent's own state changes, such as ACTIVE flips, so those
        // do not schedule extra checks.
        if (!level.f_46443_ && !old.m_60713_(this) && hasWaterAbove(level, pos)) {
            level.m_186460_(pos, this, 20); // quick first check
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos,
                                Block block, BlockPos fromPos, boolean moved) {
        // Only inactive vents react, since an active one already has its shut-off tick pending.
        if (!level.f_46443_ && !state.m_61143_(ACTIVE) && hasWaterAbove(level, pos)) {
            level.m_186460_(pos, this, 20);
        }
    }

    /**
     * All 8 blocks directly above must hold water. The first one that does not ends the check with
     * false.
     */
    private boolean hasWaterAbove(Level level, BlockPos pos) {
        for (int i = 1; i <= 8; i++) {
            if (!level.m_6425_(pos.m_6630_(i)).m_192917_(Fluids.f_76193_)) {
                return false;
            }
        }
        return true;
    }
}
