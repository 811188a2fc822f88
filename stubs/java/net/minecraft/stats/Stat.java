// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
