// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/** Text: a literal, or a translation key looked up in the loaded language files. */
public class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }

    public String getString() { return translatable ? Language.getInstance().getOrDefault(text) : text; }

    /** The key of a translatable component, else null. */
    public String getKey() { return translatable ? text : null; }

    @Override public String toString() { return getString(); }
    @Override public boolean equals(Object o) {
        return o instanceof Component c && c.translatable == translatable && c.text.equals(text);
    }
    @Override public int hashCode() { return text.hashCode(); }
}
