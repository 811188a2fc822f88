// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;

/** Draws a finished buffer. Nothing reaches a screen: the draws of the frame are kept in {@link #DRAWN}. */
public class BufferUploader {
    public static final List<Draw> DRAWN = new ArrayList<>();

    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        DRAWN.add(new Draw(buffer, RenderSystem.getShader(), RenderSystem.isBlendEnabled(), RenderSystem.isDepthMaskEnabled(),
                RenderSystem.getProjectionMatrix()));
    }

    /** A drawn buffer with the render state it was drawn in. */
    public record Draw(BufferBuilder.RenderedBuffer buffer, @Nullable ShaderInstance shader, boolean blend, boolean depthMask,
                       Matrix4f projection) {
    }
}
