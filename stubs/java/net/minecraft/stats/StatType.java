// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) { return new Stat<>(this, value); }
}
