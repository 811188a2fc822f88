// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType STONE = new SoundType(1.0f, 1.0f, "stone");
    public static final SoundType f_56743_ = new SoundType(1.0f, 1.5f, "metal");
    public static final SoundType f_56746_ = new SoundType(1.0f, 1.0f, "sand");
    public static final SoundType GRAVEL = new SoundType(1.0f, 1.0f, "gravel");
    public static final SoundType WOOD = new SoundType(1.0f, 1.0f, "wood");
    public static final SoundType GRASS = new SoundType(1.0f, 1.0f, "grass");
    public static final SoundType GLASS = new SoundType(1.0f, 1.0f, "glass");
    public static final SoundType SNOW = new SoundType(1.0f, 1.0f, "snow");

    private final float volume, pitch;
    private final SoundEvent placeSound;

    /**
     * Holds only a place sound, made from the name, where the game's SoundType also carries break,
     * step, hit and fall sounds.
     */
    public SoundType(float volume, float pitch, String name) {
        this.volume = volume;
        this.pitch = pitch;
        this.placeSound = SoundEvent.of("block." + name + ".place");
    }

    public SoundEvent m_56777_() { return placeSound; }
    public float m_56773_() { return volume; }
    public float m_56774_() { return pitch; }
}
