// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
}
