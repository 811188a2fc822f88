// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123774_ = new SimpleParticleType("bubble");
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
}
