/*
 * Each client tick, while the local player glides with the Zipp elytra in the chest slot,
 * multiplies horizontal speed by a fixed factor up to a cap and adds upward lift in proportion to
 * how far the player looks up.
 */
package com.valderel.variousitems.client;

import com.valderel.variousitems.ModItems;
import com.valderel.variousitems.VariousItemsMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = VariousItemsMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ZippElytraFlightHandler {
    /** Speed multiplier applied per tick */
    private static final double SPEED_MULTIPLIER = 1.015;
    /** Maximum horizontal speed (blocks per tick). */
    private static final double MAX_HORIZONTAL_SPEED = 1.5;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in both phases, so checking END applies the boost once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft minecraft = Minecraft.m_91087_();
        // Only the client's own player is changed; other player entities on this client are
        // skipped.
        if (!(event.player instanceof LocalPlayer player) || player != minecraft.f_91074_) return;

        ItemStack chestStack = player.m_6844_(EquipmentSlot.CHEST);
        if (!chestStack.m_150930_(ModItems.ZIPP_ELYTRA.get())) return;

        // Only gain speed while gliding (elytra deployed)
        if (!player.m_21255_()) return;

        Vec3 motion = player.m_20184_();
        double horizontalSpeed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);

        // Don't gain speed when nearly stationary
        if (horizontalSpeed > 1.0E-4) {
            double newSpeed = horizontalSpeed * SPEED_MULTIPLIER;

            // Cap at maximum speed
            if (newSpeed > MAX_HORIZONTAL_SPEED) {
                newSpeed = MAX_HORIZONTAL_SPEED;
            }

            // Scaling x and z by the same ratio keeps the heading, e.g. a speed of 1.0 grows to
            // 1.015, while 1.48 would reach about 1.502 and is capped at 1.5.
            double dx = motion.f_82479_ * (newSpeed / horizontalSpeed);
            double dz = motion.f_82481_ * (newSpeed / horizontalSpeed);

            Vec3 newMotion = new Vec3(dx, motion.f_82480_, dz);

            // Boost upward when looking up
            double pitchRadians = Math.toRadians(player.m_146909_());
            double lookUpFactor = Math.max(0.0, -pitchRadians);
            // At a pitch of -30 degrees, about 0.524 radians, and a speed of 1.0, lift is about
            // 0.183; looking level or down gives none.
            double lift = newSpeed * 0.35 * lookUpFactor;
            newMotion = newMotion.m_82520_(0.0, lift, 0.0);

            player.m_20256_(newMotion);
        }
    }
}
