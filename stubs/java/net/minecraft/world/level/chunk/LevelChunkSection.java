// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** 16x16x16 block states; unset ones are air. */
public class LevelChunkSection {
    private final BlockState[] states = new BlockState[4096];

    public LevelChunkSection(Registry<Biome> biomes) {}

    public BlockState m_62982_(int x, int y, int z) {
        BlockState s = states[(y << 8) | (z << 4) | x];
        return s == null ? Blocks.f_50016_.m_49966_() : s;
    }

    public BlockState m_62991_(int x, int y, int z, BlockState state, boolean useLocks) {
        BlockState old = m_62982_(x, y, z);
        states[(y << 8) | (z << 4) | x] = state;
        return old;
    }
}
