// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11774_ = SoundEvent.of("block.bubble_column.upwards_inside");
}
