// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.block.state;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

/** The callbacks the game makes on a block, with the game's do-nothing defaults. */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {}
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    /**
     * Always false here, and Properties has no way to turn random ticking on, where the game
     * returns a flag that a block's properties can set.
     */
    public boolean m_6724_(BlockState state) { return false; }

    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    public boolean m_7899_(BlockState state) { return false; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    @Nullable
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }

    public MapColor m_284356_() { return properties.mapColor; }

    protected SoundType soundType() { return properties.soundType; }
    public boolean isAir() { return properties.air; }
    public boolean isReplaceable() { return properties.replaceable; }
    public boolean hasCollision() { return properties.hasCollision; }

    public static class Properties {
        MapColor mapColor = MapColor.NONE;
        SoundType soundType = SoundType.STONE;
        float destroyTime, explosionResistance;
        boolean requiresTool, hasCollision = true, canOcclude = true, air, replaceable;
        /**
         * Always true here, where the game's default holds only when the state's collision shape
         * is a full block.
         */
        StatePredicate isViewBlocking = (state, level, pos) -> true;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties();
            Properties o = block.properties;
            p.mapColor = o.mapColor; p.soundType = o.soundType;
            p.destroyTime = o.destroyTime; p.explosionResistance = o.explosionResistance;
            p.requiresTool = o.requiresTool; p.hasCollision = o.hasCollision; p.canOcclude = o.canOcclude;
            p.air = o.air; p.replaceable = o.replaceable; p.isViewBlocking = o.isViewBlocking;
            return p;
        }

        public Properties m_284180_(MapColor color) { this.mapColor = color; return this; }
        public Properties m_60913_(float hardness, float resistance) { destroyTime = hardness; explosionResistance = resistance; return this; }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        public Properties m_60999_() { requiresTool = true; return this; }
        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_60971_(StatePredicate predicate) { isViewBlocking = predicate; return this; }
        /**
         * Also marks the block replaceable and without collision, where the game's air() sets just
         * the air flag and leaves those to their own calls.
         */
        public Properties air() { air = true; replaceable = true; hasCollision = false; return this; }
        public Properties replaceable() { replaceable = true; return this; }
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }
}
