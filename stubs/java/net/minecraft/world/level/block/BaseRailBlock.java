// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RailShape;

/**
 * Unlike the game's constructor, this one takes no flag marking straight-only rails.
 */
public abstract class BaseRailBlock extends Block {
    public static final BooleanProperty f_152149_ = BooleanProperty.m_61465_("waterlogged");

    protected BaseRailBlock(BlockBehaviour.Properties properties) { super(properties); }

    public abstract Property<RailShape> m_7978_();
}
