// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world;

/**
 * A record here; the game's holder is a plain class.
 */
public record InteractionResultHolder<T>(InteractionResult result, T object) {
    public InteractionResult m_19089_() { return result; }

    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }
    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(InteractionResult.FAIL, object); }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean isClientSide) {
        return new InteractionResultHolder<>(InteractionResult.m_19078_(isClientSide), object);
    }
}
