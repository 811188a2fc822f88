// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.joml.Matrix4f;

/**
 * The client, without window, GPU or sound. StandInClient.start fills it; the host drives it with
 * {@link #tick}, {@link #renderFrame}, {@link #pressKey} / {@link #releaseKey} and {@link #renderScreen}.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** Screens are shown at this size: an 854 x 480 window at GUI scale 2. */
    public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;

    @Nullable public ClientLevel f_91073_;
    @Nullable public LocalPlayer f_91074_;
    @Nullable public MultiPlayerGameMode f_91072_;
    @Nullable public Screen screen;
    public final Font font = new Font();
    public final Camera camera = new Camera();
    public final ItemColors itemColors = new ItemColors();
    public final BlockColors blockColors = new BlockColors();
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();

    private Minecraft() {}

    public static Minecraft m_91087_() { return INSTANCE; }

    /** Shows the screen registered for the local player's open menu type, with the menu's title. */
    @Nullable
    public Screen openMenuScreen(Component title) {
        AbstractContainerMenu menu = f_91074_.f_36096_;
        if (menu == null) throw new IllegalStateException("No menu is open");
        screen = MenuScreens.create(menu, f_91074_.m_150109_(), title);
        if (screen != null) screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        return screen;
    }

    /** Draws the open screen (the mouse in the corner, off every slot) and returns what it drew. */
    public GuiGraphics renderScreen() {
        GuiGraphics graphics = new GuiGraphics();
        if (screen != null) screen.m_88315_(graphics, 0, 0, 0.0f);
        return graphics;
    }

    /** A key (GLFW key code) going down, passed to the open screen; true if it used it. */
    public boolean pressKey(int key) { return screen != null && screen.m_7933_(key, 0, 0); }

    public boolean releaseKey(int key) { return screen != null && screen.m_7920_(key, 0, 0); }

    /** One client tick of the local player: PlayerTickEvent START, its tick, PlayerTickEvent END. */
    public void tick() {
        if (f_91074_ == null) return;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, f_91074_));
        f_91074_.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, f_91074_));
    }

    /** The level's projection: 70 degrees of view over the window, near plane 0.05, far 1024. */
    public static final Matrix4f PROJECTION = new Matrix4f().perspective((float) Math.toRadians(70), 854f / 480f, 0.05f, 1024f);

    /** One frame of the level: forgets the last frame's draws, sets the level's projection, then posts each stage in order. */
    public void renderFrame() {
        BufferUploader.DRAWN.clear();
        RenderSystem.setProjectionMatrix(PROJECTION, RenderSystem.getVertexSorting());
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) renderStage(stage);
    }

    public void renderStage(RenderLevelStageEvent.Stage stage) {
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), new Matrix4f(RenderSystem.getProjectionMatrix()), camera));
    }
}
