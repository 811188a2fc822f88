// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RailShape;

public class PoweredRailBlock extends BaseRailBlock {
    public static final BooleanProperty f_55215_ = BooleanProperty.m_61465_("powered");

    public PoweredRailBlock(BlockBehaviour.Properties properties, boolean isActivator) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61404_, f_55215_, f_152149_);
    }

    @Override
    public Property<RailShape> m_7978_() { return BlockStateProperties.f_61404_; }

    /** Forge: the fastest a cart may go on this rail; the game's rails allow 0.4. */
    public float getRailMaxSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) { return 0.4f; }

    /** Forge: called each tick for a cart on this rail. */
    public void onMinecartPass(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {}
}
