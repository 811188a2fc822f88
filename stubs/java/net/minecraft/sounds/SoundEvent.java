// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
    public static SoundEvent of(String path) { return new SoundEvent(new ResourceLocation(path)); }
}
