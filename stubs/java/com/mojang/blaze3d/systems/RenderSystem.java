// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.ShaderInstance;

/** The render state draws use: blending, depth writes and the shader. There is no GPU; draws read it. */
public class RenderSystem {
    private static boolean blend;
    private static boolean depthMask = true;
    @Nullable private static Supplier<ShaderInstance> shader;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() {}
    public static void depthMask(boolean write) { depthMask = write; }
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }

    public static boolean isBlendEnabled() { return blend; }
    public static boolean isDepthMaskEnabled() { return depthMask; }
    @Nullable public static ShaderInstance getShader() { return shader == null ? null : shader.get(); }
}
