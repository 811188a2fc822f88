// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The server's level: it runs scheduled block ticks and ticks its entities. */
public class ServerLevel extends Level {
    private final List<ScheduledTick> scheduled = new ArrayList<>();
    private long gameTime;

    public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }
    /** At most one pending tick per block and position; a second request while one waits is dropped. */
    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        BlockPos at = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        for (ScheduledTick t : scheduled) {
            if (t.pos.equals(at) && t.block == block) return;
        }
        scheduled.add(new ScheduledTick(at, block, gameTime + delay));
    }
    /** One game tick: due block ticks (where that block is still there), then every entity. */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = scheduled.stream().filter(t -> t.due <= gameTime)
                .sorted(Comparator.comparingLong(ScheduledTick::due)).toList();
        scheduled.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos);
            if (state.m_60713_(t.block)) t.block.m_213897_(state, this, t.pos, f_46441_);
        }
        for (Entity e : List.copyOf(entities)) {
            if (e.m_6084_()) e.m_8119_();
        }
    }

    public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new AddedParticle(options, x, y, z, dx, dy, dz, count));
        return count;
    }

    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }
}
