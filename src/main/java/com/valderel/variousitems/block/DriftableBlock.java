package com.valderel.variousitems.block;

import com.valderel.variousitems.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A block that climbs one step per tick while it rests on a drift block. Entities
 * riding on top are lifted with it, just like {@link DriftBlock}.
 *
 * Unlike DriftBlock itself, this class does not pass the ceiling: it simply waits
 * while the block above is not air or replaceable, and stops at the build height.
 */
public class DriftableBlock extends Block {

    public DriftableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (!level.f_46443_) {
            // The climb starts only when a drift block is directly below.
            BlockPos below = pos.m_7495_();
            if (level.m_8055_(below).m_60713_(ModBlocks.DRIFT_BLOCK.get())) {
                level.m_186460_(pos, this, 1);
            }
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos,
                                Block block, BlockPos fromPos, boolean isMoving) {
        if (!level.f_46443_) {
            BlockPos below = pos.m_7495_();
            // Only updates coming from the position below count, and only while that position
            // holds a drift block.
            if (fromPos.equals(below) && level.m_8055_(below).m_60713_(ModBlocks.DRIFT_BLOCK.get())) {
                level.m_186460_(pos, this, 1);
            }
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Must still be sitting on a drift block.
        BlockPos below = pos.m_7495_();
        BlockState belowState = level.m_8055_(below);
        // This returns without queueing a tick. Once off a drift block, the block stays put until
        // placement or an update from below starts it again.
        if (!belowState.m_60713_(ModBlocks.DRIFT_BLOCK.get())) {
            return;
        }

        BlockPos above = pos.m_7494_();
        BlockState aboveState = level.m_8055_(above);

        if (!aboveState.m_60795_() && !aboveState.m_247087_()) {
            // Obstructed — retry next tick.
            level.m_186460_(pos, this, 1);
            return;
        }

        // Collect riders standing on this block.
        AABB detectBox = new AABB(pos.m_123341_(), pos.m_123342_() + 0.9, pos.m_123343_(),
                pos.m_123341_() + 1.0, pos.m_123342_() + 1.5, pos.m_123343_() + 1.0);
        List<Entity> riders = level.m_6249_((Entity) null, detectBox, e -> {
            if (!e.m_6084_()) return false;
            AABB bb = e.m_20191_();
            // A rider's bottom must lie in [y + 0.9, y + 1.5), a tighter band than DriftBlock
            // uses. It must also overlap the block's column in x and z.
            return bb.f_82289_ >= pos.m_123342_() + 0.9
                    && bb.f_82289_ < pos.m_123342_() + 1.5
                    && bb.f_82291_ > pos.m_123341_() && bb.f_82288_ < pos.m_123341_() + 1
                    && bb.f_82293_ > pos.m_123343_() && bb.f_82290_ < pos.m_123343_() + 1;
        });

        for (Entity entity : riders) {
            // The rider keeps its height relative to the block: feet at 65.0 over a block at 64
            // end at 66.0.
            double yOffset = entity.m_20186_() - pos.m_123342_();
            entity.m_6034_(entity.m_20185_(), above.m_123342_() + yOffset, entity.m_20189_());
            if (entity instanceof LivingEntity living) {
                living.f_19789_ = 0.0f;
            }
        }

        // Move this block one step up and the drift block into the position it vacates; the
        // drift block's old position takes what was above, as DriftBlock fills the spot it leaves.
        // Where above can't be written (past the build height) nothing moves and the climb ends.
        if (!level.m_7731_(above, state, 3)) return;
        level.m_7731_(pos, belowState, 3);
        level.m_7731_(below, aboveState, 3);
        // Since pos now holds the drift block's state, the block at above rests on it, and the
        // next tick keeps climbing.
        level.m_186460_(above, this, 1);
    }
}
