// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map of named values; type ids as the game's: 3 int, 8 string, 10 compound. */
public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    /**
     * Type 99, which the game accepts for any numeric tag, gives false here, as does every type
     * but 3, 8 and 10.
     */
    public boolean m_128425_(String key, int type) {
        Object v = values.get(key);
        return switch (type) {
            case 3 -> v instanceof Integer;
            case 8 -> v instanceof String;
            case 10 -> v instanceof CompoundTag;
            default -> false;
        };
    }

    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag c ? c.m_6426_() : v));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag t && t.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
    @Override public String toString() { return values.toString(); }
}
