/*
 * Defines a powered rail whose maximum speed and pass-over push both scale with a per-instance
 * speed multiplier. It also carries a metal name used to look up slot colors from
 * ColoredIngotItem. The game calls getRailMaxSpeed and onMinecartPass as carts move over it, and
 * the default state and state definition must agree on the same three properties.
 */
package com.valderel.variousitems.block;

import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;

/**
 * Powered rail tied to a metal, with a speed multiplier on its max speed
 * and an extra push to passing minecarts while powered.
 */
public class ColoredRailBlock extends PoweredRailBlock {

    public static final EnumProperty<RailShape> SHAPE = BlockStateProperties.f_61404_;

    private final float speedMultiplier;
    private final String metalName;

    public ColoredRailBlock(BlockBehaviour.Properties props, float speedMultiplier, String metalName) {
        super(props, true);
        this.speedMultiplier = speedMultiplier;
        this.metalName = metalName;
        // The default state sets every property registered in m_7926_; setting a property that the
        // state definition lacks throws, so both lists must change together.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(SHAPE, RailShape.NORTH_SOUTH)
                .m_61124_(f_55215_, false)
                .m_61124_(f_152149_, false));
    }

    public String getMetalName() {
        return metalName;
    }

    /** Returns the color for the given slot of this rail's metal. */
    public int getColorForSlot(int slot) {
        return ColoredIngotItem.getColorForMetal(metalName, slot);
    }

    @Override
    public float getRailMaxSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        // Scales whatever the parent rail returns, e.g. a base of 0.4 with a multiplier of 1.5
        // yields 0.6.
        float base = super.getRailMaxSpeed(state, level, pos, cart);
        return base * this.speedMultiplier;
    }

    @Override
    public void onMinecartPass(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        if (state.m_61143_(f_55215_)) {
            Vec3 motion = cart.m_20184_();
            double speed = motion.m_165924_();
            // The threshold skips near-stationary carts, which also keeps the division below away
            // from zero.
            if (speed > 0.01) {
                // Dividing x and z by speed turns the motion into a direction, so the push keeps
                // the cart's heading and its size is just boost, e.g. 0.12 with a multiplier of 2.
                double boost = 0.06 * this.speedMultiplier;
                cart.m_20256_(motion.m_82520_(
                        motion.f_82479_ / speed * boost, 0.0, motion.f_82481_ / speed * boost));
            }
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SHAPE, f_55215_, f_152149_);
    }

    @Override
    public Property<RailShape> m_7978_() {
        return SHAPE;
    }
}
