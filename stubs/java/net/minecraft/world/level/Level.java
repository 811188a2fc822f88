// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A world of chunks and entities. Sounds and particles it is asked to play or add are kept in
 * {@link #sounds} and {@link #particles}, as there is no audio or renderer.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("the_nether"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<AddedParticle> particles = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    @Override public boolean m_5776_() { return f_46443_; }
    public RegistryAccess m_9598_() { return registryAccess; }
    /**
     * Fixed for every dimension; the game's nether spans 0 to 256.
     */
    public int getMinBuildHeight() { return -64; }
    public int m_151558_() { return 320; }

    public LevelChunk m_46745_(BlockPos pos) {
        return chunks.computeIfAbsent(((long) (pos.m_123341_() >> 4) << 32) ^ ((pos.m_123343_() >> 4) & 0xFFFFFFFFL), k -> new LevelChunk(this));
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return m_46745_(pos).getBlockState(pos); }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return new FluidState(m_8055_(pos).m_60713_(Blocks.f_49990_) ? Fluids.f_76193_ : Fluids.EMPTY);
    }

    /**
     * Writes a state. On the server a change calls the new block's onPlace; flag 1 tells the six
     * neighbours (neighborChanged), and unless flag 16 each neighbour's updateShape is asked and written.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (!m_46745_(pos).setBlockState(pos, state)) return false;
        // The game reshapes neighbours on the client too; here the client stops at this point.
        if (f_46443_) return true;
        // The old block's onRemove, which the game calls on the server, is skipped.
        state.m_60734_().m_6807_(state, this, pos, old, false);
        if ((flags & 1) != 0) m_46672_(pos, state.m_60734_());
        if ((flags & 16) == 0) {
            BlockState now = m_8055_(pos);
            for (Direction d : Direction.values()) {
                BlockPos n = pos.m_121945_(d);
                BlockState ns = m_8055_(n);
                BlockState shaped = ns.m_60734_().m_7417_(ns, d.getOpposite(), now, this, n, pos);
                // Unlike the game, a neighbour reshaped to air is not destroyed with drops, and no
                // 512-deep limit stops these nested updates.
                if (shaped != ns) m_7731_(n, shaped, flags & ~1);
            }
        }
        return true;
    }

    /** Tells the six neighbours of pos (neighborChanged) that the block there, now block, changed. */
    public void m_46672_(BlockPos pos, Block block) {
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState ns = m_8055_(n);
            ns.m_60734_().m_6861_(ns, this, n, block, pos, false);
        }
    }

    /** Block ticks run on the server only; see ServerLevel. */
    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {}

    /** The signal the block at pos sends in that direction. */
    public int m_277185_(BlockPos pos, Direction direction) {
        // Strong power fed into a solid block is not passed on here, as it is in the game.
        BlockState s = m_8055_(pos);
        return s.m_60734_().m_6378_(s, this, pos, direction);
    }

    public boolean m_276867_(BlockPos pos) {
        for (Direction d : Direction.values()) {
            if (m_277185_(pos.m_121945_(d), d) > 0) return true;
        }
        return false;
    }

    /** Sky light is 15 with nothing but air above in the column, else 0; block light is 0. */
    @Override
    public int m_45517_(LightLayer layer, BlockPos pos) {
        // Any non-air block above, glass included, gives 0 here, with none of the game's fading.
        if (layer != LightLayer.SKY) return 0;
        for (int y = pos.m_123342_(); y < m_151558_(); y++) {
            if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) return 0;
        }
        return 15;
    }

    public List<Entity> m_45933_(@Nullable Entity except, AABB box) { return m_6249_(except, box, e -> true); }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && e.m_20191_().m_82381_(box) && predicate.test(e)) found.add(e);
        }
        return found;
    }

    public List<Entity> getAllEntities() { return List.copyOf(entities); }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** False where the box overlaps a block that is neither air nor fluid. */
    public boolean m_45756_(@Nullable Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    // Every such block counts as a full cube, and entities and the world border
                    // are ignored, unlike the game's shape tests.
                    if (!m_8055_(p).m_60795_() && m_6425_(p).isEmpty()) return false;
                }
        return true;
    }

    /** Walks the ray block by block to the first non-air block (or water, unless fluids are ignored). */
    public BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.from(), to = ctx.to();
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
        int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
        double tx = boundary(from.f_82479_, x, dx), ty = boundary(from.f_82480_, y, dy), tz = boundary(from.f_82481_, z, dz);
        Direction face = null;
        double t = 0;
        while (t <= 1.0) {
            BlockPos p = new BlockPos(x, y, z);
            BlockState s = m_8055_(p);
            boolean fluid = !m_6425_(p).isEmpty();
            // Unlike the game, the start block is never tested, hits ignore block shapes, and
            // SOURCE_ONLY acts as ANY.
            if (face != null && !s.m_60795_() && (!fluid || ctx.fluid() != ClipContext.Fluid.NONE)) {
                return new BlockHitResult(new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t), face, p, false);
            }
            if (tx <= ty && tx <= tz) { t = tx; x += sx; tx += Math.abs(1 / dx); face = sx > 0 ? Direction.WEST : Direction.EAST; }
            else if (ty <= tz) { t = ty; y += sy; ty += Math.abs(1 / dy); face = sy > 0 ? Direction.DOWN : Direction.UP; }
            else { t = tz; z += sz; tz += Math.abs(1 / dz); face = sz > 0 ? Direction.NORTH : Direction.SOUTH; }
        }
        return BlockHitResult.m_82426_(to, face == null ? Direction.UP : face, BlockPos.containing(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    private static double boundary(double start, int cell, double delta) {
        if (delta == 0) return Double.POSITIVE_INFINITY;
        return ((delta > 0 ? cell + 1 : cell) - start) / delta;
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_214150_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch, 0L);
    }

    public void m_214150_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, long seed) {
        sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        // The game shows particles on the client only; here either side records them.
        particles.add(new AddedParticle(options, x, y, z, dx, dy, dz, 1));
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    public record AddedParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz, int count) {
    }
}
