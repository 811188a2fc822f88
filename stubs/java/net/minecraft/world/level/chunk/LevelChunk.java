// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A 16x16 column of sections. Reads and writes go through the section array as it stands. */
public class LevelChunk extends ChunkAccess {
    private final Level level;

    public LevelChunk(Level level) {
        super(level.getMinBuildHeight(), level.m_151558_() - level.getMinBuildHeight());
        this.level = level;
    }

    /** The section array currently in the chunk (the mod may replace it). */
    public LevelChunkSection[] getSections() {
        return f_187612_;
    }

    public BlockState getBlockState(BlockPos pos) {
        LevelChunkSection[] sections = getSections();
        int idx = m_151564_(pos.m_123342_());
        if (idx < 0 || idx >= sections.length || sections[idx] == null) return Blocks.f_50016_.m_49966_();
        return sections[idx].m_62982_(pos.m_123341_() & 15, pos.m_123342_() & 15, pos.m_123343_() & 15);
    }

    /** Writes a state; false where no section can hold it (below the floor or past the array). */
    public boolean setBlockState(BlockPos pos, BlockState state) {
        LevelChunkSection[] sections = getSections();
        int idx = m_151564_(pos.m_123342_());
        if (idx < 0 || idx >= sections.length) return false;
        if (sections[idx] == null) sections[idx] = new LevelChunkSection(level.m_9598_().m_175515_(Registries.f_256952_));
        sections[idx].m_62991_(pos.m_123341_() & 15, pos.m_123342_() & 15, pos.m_123343_() & 15, state, false);
        m_8092_(true);
        return true;
    }
}
