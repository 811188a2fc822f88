// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.VertexSorting;

import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;

/** The render state draws use: blending, depth writes, the shader and the projection. There is no GPU; draws read it. */
public class RenderSystem {
    private static boolean blend;
    private static boolean depthMask = true;
    @Nullable private static Supplier<ShaderInstance> shader;
    private static Matrix4f projection = new Matrix4f();
    private static VertexSorting vertexSorting = new VertexSorting() {};

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() {}
    public static void depthMask(boolean write) { depthMask = write; }
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }
    public static void setProjectionMatrix(Matrix4f matrix, VertexSorting sorting) {
        projection = new Matrix4f(matrix);
        vertexSorting = sorting;
    }
    public static Matrix4f getProjectionMatrix() { return projection; }
    public static VertexSorting getVertexSorting() { return vertexSorting; }

    public static boolean isBlendEnabled() { return blend; }
    public static boolean isDepthMaskEnabled() { return depthMask; }
    @Nullable public static ShaderInstance getShader() { return shader == null ? null : shader.get(); }
}
