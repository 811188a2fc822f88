// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.core;

public interface Holder<T> {
    T m_203334_();

    static <T> Holder<T> direct(T value) { return () -> value; }
}
