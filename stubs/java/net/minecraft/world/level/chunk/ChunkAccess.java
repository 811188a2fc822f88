// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess {
    /** One section per 16 blocks of height, lowest first. */
    protected final LevelChunkSection[] f_187612_;
    private final int minSection;

    protected ChunkAccess(int minY, int height) {
        this.minSection = minY >> 4;
        this.f_187612_ = new LevelChunkSection[height >> 4];
    }

    public int m_151564_(int y) { return (y >> 4) - minSection; }
    /** Nothing is saved here, so there is nothing to mark. */
    public void m_8092_(boolean unsaved) {}
}
