// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client.gui.screens;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** A screen over the game: drawn each frame and told of key presses. */
public abstract class Screen {
    protected final Component title;
    @Nullable protected Minecraft f_96541_;
    protected Font f_96547_;
    public int width, height;

    protected Screen(Component title) { this.title = title; }


    /** The host shows the screen at this size (GUI pixels). */
    public final void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.font;
        this.width = width;
        this.height = height;
        m_7856_();
    }

    protected void m_7856_() {}

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    /** Dims the world behind the screen; nothing to keep here. */
    public void m_280273_(GuiGraphics graphics) {}

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }

    public boolean m_7920_(int keyCode, int scanCode, int modifiers) { return false; }
}
