package com.valderel.variousitems.client;

import com.valderel.variousitems.VariousItemsMod;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.blaze3d.vertex.VertexSorting;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

/**
 * Darkens the view as the player approaches y=100000.
 *
 * Uses {@link RenderLevelStageEvent} AFTER_SKY to draw a dark quad
 * every frame, fading in over the last 500 blocks below the threshold.
 *
 *   y = 99,500  →  alpha 0.0
 *   y = 99,750  →  alpha 0.5
 *   y = 100,000 →  alpha 1.0
 */
@Mod.EventBusSubscriber(modid = VariousItemsMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SkyHeightHandler {

    private static final double NIGHT_Y_THRESHOLD = 100_000.0;
    private static final double FADE_DISTANCE = 500.0;

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // The event fires for several stages each frame, and drawing only at AFTER_SKY keeps the
        // overlay to one pass.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_SKY) return;

        Minecraft mc = Minecraft.m_91087_();
        // With no level loaded there is nothing to darken.
        if (mc.f_91073_ == null) return;

        // Skip when there is no local player
        if (!(mc.f_91074_ instanceof LocalPlayer)) return;

        double playerY = mc.f_91074_.m_20186_();
        // Worked example: y = 99,800 gives (99,800 − 99,500) / 500 = 0.6. The result is clamped,
        // so higher altitudes stay at 1.
        double rawAlpha = (playerY - (NIGHT_Y_THRESHOLD - FADE_DISTANCE)) / FADE_DISTANCE;
        float alpha = (float) Mth.m_14008_(rawAlpha, 0.0, 1.0);

        // Below 99,500 nothing is drawn.
        if (alpha <= 0.0f) return;

        drawDarkOverlay(event.getPoseStack(), event.getProjectionMatrix(), event.getCamera(), alpha);
    }

    private static void drawDarkOverlay(PoseStack poseStack, Matrix4f projectionMatrix,
                                         Camera camera, float alpha) {
        // Blending lets partial alpha dim the scene instead of painting it solid black.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172811_);

        // Draw a fullscreen black quad near the far depth without writing depth. Its corners are
        // screen coordinates, so it is drawn with no projection, and the level's is put back after.
        Matrix4f levelProjection = RenderSystem.getProjectionMatrix();
        VertexSorting sorting = RenderSystem.getVertexSorting();
        RenderSystem.setProjectionMatrix(new Matrix4f(), sorting);
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        float z = 0.9999f;  // close to the far plane
        buffer.m_5483_(-1, -1, z).m_85950_(0, 0, 0, alpha).m_5752_();
        buffer.m_5483_(-1,  1, z).m_85950_(0, 0, 0, alpha).m_5752_();
        buffer.m_5483_( 1,  1, z).m_85950_(0, 0, 0, alpha).m_5752_();
        buffer.m_5483_( 1, -1, z).m_85950_(0, 0, 0, alpha).m_5752_();
        BufferUploader.m_231202_(buffer.m_231175_());
        RenderSystem.setProjectionMatrix(levelProjection, sorting);

        // Restores depth writes and disables blending so later stages render with the usual state.
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }
}
