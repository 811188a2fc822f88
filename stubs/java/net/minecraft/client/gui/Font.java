// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client.gui;

/** The text font: here every character is {@link #CHAR_WIDTH} pixels wide, spacing included. */
public class Font {
    public static final int CHAR_WIDTH = 6;

    public int m_92895_(String text) { return text.codePointCount(0, text.length()) * CHAR_WIDTH; }
}
