/*
 * Defines a decorative block. Its properties start from those of the vanilla block Blocks.f_50516_
 * and then override map colour, strength, sound and several flags. Its client display tick emits
 * slowly rising dust particles of one fixed colour.
 */
package com.valderel.variousitems.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

import org.joml.Vector3f;

public class PurpleMountainBlock extends Block {

    /**
     * RGB components in the 0 to 1 range that DustParticleOptions expects.
     */
    private static final Vector3f PARTICLE_COLOR = new Vector3f(0.627451f, 0.5019608f, 0.78431374f);

    public PurpleMountainBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50516_)
                .m_284180_(MapColor.f_283889_)
                .m_60978_(0.5f)
                .m_60918_(SoundType.f_56746_)
                .m_60910_()
                .m_60971_((state, level, pos) -> false)
                .m_60955_());
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Spawns at most one particle per display tick, on about half of them. The formula 0.15 +
        // [0,1) × 0.7 keeps the start point between 0.15 and 0.85 inside the block on each axis,
        // with horizontal drift within ±0.005 and upward speed from 0.01 to 0.03.
        if (random.m_188503_(2) == 0) {
            double x = pos.m_123341_() + 0.15 + random.m_188500_() * 0.7;
            double y = pos.m_123342_() + 0.15 + random.m_188500_() * 0.7;
            double z = pos.m_123343_() + 0.15 + random.m_188500_() * 0.7;
            double vx = (random.m_188500_() - 0.5) * 0.01;
            double vy = 0.01 + random.m_188500_() * 0.02;
            double vz = (random.m_188500_() - 0.5) * 0.01;
            level.m_7106_(new DustParticleOptions(PARTICLE_COLOR, 1.2f), x, y, z, vx, vy, vz);
        }
    }
}
