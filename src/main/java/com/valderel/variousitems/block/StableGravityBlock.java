/*
 * The class stands in for the block held in mimic. It can copy that block's properties through the
 * factory, and it reports the mimic's sound, map colour and pick item. Several update hooks are
 * overridden with empty bodies, so the inherited behaviour never runs for them. getConcreteFor
 * maps sixteen specific blocks to replacements; the neighbour and placement hooks both use it to
 * swap in the replacement's default state when an adjacent block is Blocks.f_49990_. Mimics
 * outside that table keep their state, and the particle hooks draw particles using this block's
 * own state.
 */
package com.valderel.variousitems.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.HitResult;

/**
 * A copy of a gravity block (sand/gravel/concrete powder) that never falls.
 *
 * This block:
 *   - Never falls (no support checks or falling-entity conversion).
 *   - Concrete powder copies turn into their concrete when next to water.
 *
 * The {@code mimic} field records which vanilla block this one copies.
 */
public class StableGravityBlock extends Block {

    /**
     * Set once in the constructor and read by the lookup, sound, map colour and pick item
     * overrides.
     */
    private final Block mimic;

    public StableGravityBlock(Block mimic, BlockBehaviour.Properties properties) {
        super(properties);
        this.mimic = mimic;
    }

    /**
     * Convenience factory: copies all block properties from the given block.
     */
    public static StableGravityBlock of(Block mimic) {
        // Properties come from mimic, so its hardness, sound and similar settings carry over
        // unless an override below replaces them.
        return new StableGravityBlock(mimic, BlockBehaviour.Properties.m_60926_(mimic));
    }

    // ── Gravity suppression ───────────────────────────────────────────────

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}

    /**
     * Like the hook above, this one and the next two have empty bodies, so whatever Block would do
     * in them is skipped.
     */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbour, BlockPos neighbourPos, boolean isMoving) {}

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    /**
     * Returns false for every state, whatever the mimic returns.
     */
    @Override
    public boolean m_6724_(BlockState state) { return false; }
    // ── Water contact → concrete ──────────────────────────────────────────

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbour,
                               LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // The lookup runs on every call; a null result means the mimic is not in the table, and
        // the state is returned unchanged.
        Block concrete = getConcreteFor(mimic);
        // Only the neighbour passed to this call is tested. For example, a mimic of
        // Blocks.f_50506_ beside Blocks.f_49990_ becomes the default state of Blocks.f_50542_,
        // dropping any properties the current state had.
        if (concrete != null && neighbour.m_60713_(Blocks.f_49990_)) {
            return concrete.m_49966_();
        }
        return state;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        Block concrete = getConcreteFor(mimic);
        if (concrete != null) {
            // All six neighbours are read from the level, and the first match decides; the order
            // of Direction.values() only affects which check succeeds first, not the result.
            for (Direction dir : Direction.values()) {
                if (level.m_8055_(pos.m_121945_(dir)).m_60713_(Blocks.f_49990_)) {
                    return concrete.m_49966_();
                }
            }
        }
        // With no matching neighbour, or a mimic outside the table, placement falls back to the
        // inherited state.
        return super.m_5573_(ctx);
    }

    // ── Particle effects ──────────────────────────────────────────────────

    @Override
    public boolean addLandingEffects(BlockState state, ServerLevel level, BlockPos pos,
                                      BlockState blockstate, LivingEntity livingEntity, int numberOfParticles) {
        // Particles spawn at the centre of the top face, so for pos (10, 64, -3) they appear at
        // (10.5, 65.0, -2.5), with zero spread and speed 0.15.
        level.m_8767_(
                new BlockParticleOption(ParticleTypes.f_123794_, state),
                pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5,
                numberOfParticles, 0.0, 0.0, 0.0, 0.15);
        return true;
    }

    @Override
    public boolean addRunningEffects(BlockState state, Level level, BlockPos pos, Entity entity) {
        // A single particle with zero velocity is placed at the entity's position, raised by 0.1.
        level.m_7106_(
                new BlockParticleOption(ParticleTypes.f_123794_, state),
                entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(),
                0.0, 0.0, 0.0);
        return true;
    }

    // ── Pick block ────────────────────────────────────────────────────────

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target,
                                        BlockGetter level, BlockPos pos, Player player) {
        // Picking gives the mimic's item rather than this block's.
        return new ItemStack(mimic);
    }

    // ── Sound / map colour ────────────────────────────────────────────────

    @Override
    public SoundType m_49962_(BlockState state) { return mimic.m_49962_(state); }

    @Override
    public MapColor getMapColor(BlockState state, BlockGetter level, BlockPos pos, MapColor dfl) {
        // Ignores state, level, pos and dfl; the colour always comes from the mimic.
        return mimic.m_284356_();
    }

    // ── Helpers ───────────────────────────────────────────────────────────

    @Nullable
    private static Block getConcreteFor(Block powder) {
        // Each test compares by identity against one fixed block, and no block appears twice, so
        // the order of the tests does not change the result.
        if (powder == Blocks.f_50506_) return Blocks.f_50542_;  // white
        if (powder == Blocks.f_50507_) return Blocks.f_50543_;  // orange
        if (powder == Blocks.f_50508_) return Blocks.f_50544_;  // magenta
        if (powder == Blocks.f_50509_) return Blocks.f_50545_;  // light blue
        if (powder == Blocks.f_50510_) return Blocks.f_50494_;  // yellow
        if (powder == Blocks.f_50511_) return Blocks.f_50495_;  // lime
        if (powder == Blocks.f_50512_) return Blocks.f_50496_;  // pink
        if (powder == Blocks.f_50513_) return Blocks.f_50497_;  // gray
        if (powder == Blocks.f_50514_) return Blocks.f_50498_;  // light gray
        if (powder == Blocks.f_50515_) return Blocks.f_50499_;  // cyan
        if (powder == Blocks.f_50516_) return Blocks.f_50500_;  // purple
        if (powder == Blocks.f_50517_) return Blocks.f_50501_;  // blue
        if (powder == Blocks.f_50518_) return Blocks.f_50502_;  // brown
        if (powder == Blocks.f_50519_) return Blocks.f_50503_;  // green
        if (powder == Blocks.f_50573_) return Blocks.f_50504_;  // red
        if (powder == Blocks.f_50574_) return Blocks.f_50505_;  // black
        return null;
    }
}
