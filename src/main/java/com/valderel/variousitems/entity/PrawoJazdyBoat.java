/*
 * Subclass of Boat that, after the parent's m_8119_ runs, updates its own currentSpeed from two
 * m_38313_ checks and adds a vector of that length to the x and z of m_20184_ through m_20334_.
 * The vector points along the angle from m_146908_. Both checks true ramp toward MAX_SPEED, one
 * true ramps slower toward 70% of it, and neither brakes toward zero.
 */
package com.valderel.variousitems.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;

public class PrawoJazdyBoat extends Boat {

    private static final double MAX_SPEED = 1.3499999999999999;
    private static final double ACCEL = 0.1;

    /**
     * Kept between calls; it starts at 0 and stays clamped to [0, MAX_SPEED].
     */
    private double currentSpeed = 0.0;

    public PrawoJazdyBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (m_38313_(0) && m_38313_(1)) {
            // Both paddles = go fast
            currentSpeed += ACCEL;
            // From 0 at 0.1 per call, 13 calls give 1.3 and the 14th is capped at 1.35.
            if (currentSpeed > MAX_SPEED) currentSpeed = MAX_SPEED;
        } else if (m_38313_(0) || m_38313_(1)) {
            // Only left (0) or right (1) = accelerate at slower rate, capped below MAX_SPEED
            currentSpeed += ACCEL * 0.7;
            // The cap here is 0.945. A speed above it, left from the two-sided case, drops
            // straight to 0.945.
            if (currentSpeed > MAX_SPEED * 0.7) currentSpeed = MAX_SPEED * 0.7;
        } else {
            // No paddles = decelerate
            currentSpeed -= ACCEL * 2;
            // Speed falls 0.2 per call, so 1.35 reaches 0 on the 7th call.
            if (currentSpeed < 0) currentSpeed = 0;
        }

        if (currentSpeed > 0.001) {
            // 0.017453292 is π/180, so the angle is taken as degrees.
            float yaw = this.m_146908_() * 0.017453292F;
            double dx = Math.sin(-yaw) * currentSpeed;
            double dz = Math.cos(yaw) * currentSpeed;
            // The push is added to the x and z already read from m_20184_, and y is kept. At angle
            // 0, dx is 0 and dz is the full speed; at 90 degrees, dx is -speed and dz is about 0.
            this.m_20334_(this.m_20184_().f_82479_ + dx, this.m_20184_().f_82480_, this.m_20184_().f_82481_ + dz);
        }
    }
}
