package com.valderel.variousitems.client;

import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.ingotupgrader.IngotUpgraderMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class IngotUpgraderScreen extends AbstractContainerScreen<IngotUpgraderMenu> {

    private static final ResourceLocation ANVIL_TEXTURE = new ResourceLocation("textures/gui/container/anvil.png");
    private boolean holdingI;

    public IngotUpgraderScreen(IngotUpgraderMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_97728_ = 60;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        // With a height of 166 this places the label at y 72.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ runs before the superclass render so its drawing lies underneath, and
        // m_280072_ runs after so its drawing lies on top.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(ANVIL_TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        super.m_280003_(graphics, mouseX, mouseY);

        ColoredIngotItem coloredItem = this.f_97732_.getColoredIngotFromInput();
        int slot = this.f_97732_.getSelectedSlot();

        // The 0 to 9 range matches the ten slot indices the digit keys can send.
        if (coloredItem != null && slot >= 0 && slot < 10) {
            String name = ColoredIngotItem.getSlotName(coloredItem.getMetalName(), slot);
            if (name != null) {
                boolean affordable = this.f_97732_.playerHasDiamond();
                int nameColour = affordable ? 0xFFFFFF : 0xFF5555;
                graphics.m_280056_(this.f_96547_, name, 62, 24, nameColour, false);
            }
        }

        boolean affordable = this.f_97732_.playerHasDiamond();
        String costStr = "Cost: 1 ◆";
        int costColour = affordable ? 0x55FFFF : 0xFF5555;
        // Right-aligns the cost text 6 pixels inside the 176-wide panel, e.g. a 50-pixel string
        // starts at x 120.
        int costX = this.f_97726_ - this.f_96547_.m_92895_(costStr) - 6;
        graphics.m_280056_(this.f_96547_, costStr, costX, 69, costColour, false);

        String hint = holdingI ? "Release I to cancel" : "I + [1-9]";
        graphics.m_280056_(this.f_96547_, hint, 8, 18, 0x808080, false);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_I) {
            holdingI = true;
            return true;
        }
        if (holdingI && keyCode >= GLFW.GLFW_KEY_1 && keyCode <= GLFW.GLFW_KEY_9) {
            // GLFW digit key codes are consecutive, so key 1 becomes slot 0 and key 9 becomes slot
            // 8; key 0 is handled below as slot 9.
            int slot = keyCode - GLFW.GLFW_KEY_1;
            if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
                this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, slot);
            }
            return true;
        }
        if (holdingI && keyCode == GLFW.GLFW_KEY_0) {
            if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
                this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 9);
            }
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_I) {
            holdingI = false;
            return true;
        }
        return super.m_7920_(keyCode, scanCode, modifiers);
    }
}
