/*
 * Turns blocks that pass the stone check into PEAK_STONE when any of their 26 surrounding
 * positions holds one of six trigger blocks. Three paths feed the conversion. queueColumn adds
 * chunk columns that the server tick drains 50 at a time within Y 128–199, goats convert blocks
 * around themselves each server-side tick, and entity block placements convert around the placed
 * block. The pending queue and targetLevel are static state shared by these handlers. Queued
 * columns wait until an overworld load has set targetLevel.
 */
package com.valderel.variousitems;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PeakStoneConverter {

    // Column origins waiting to be processed
    private static final Queue<BlockPos> pending = new ArrayDeque<>();

    // Overworld level to process
    private static ServerLevel targetLevel = null;

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        // Cache the overworld level reference so queued columns can be processed; columns still
        // queued for a world loaded before belong to that one and are dropped.
        if (event.getLevel() instanceof ServerLevel sl
                && sl.m_46472_() == Level.f_46428_) {
            pending.clear();
            targetLevel = sl;
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Acting only in the END phase converts columns once per server tick. Until an overworld
        // load sets targetLevel, queued columns simply wait.
        if (event.phase != TickEvent.Phase.END || targetLevel == null) return;

        // Process up to 50 columns per tick
        int budget = 50;
        // The budget-- > 0 test reads before decrementing, so budgets 50 down to 1 pass and 0
        // stops, giving at most 50 columns. Leftovers stay queued in FIFO order for later ticks.
        while (!pending.isEmpty() && budget-- > 0) {
            BlockPos chunk = pending.poll();
            convertColumn(targetLevel, chunk);
        }
    }

    /** Queue a column for processing. */
    public static void queueColumn(ServerLevel level, int cx, int cz) {
        // Other dimensions are dropped because the tick handler always converts in the cached
        // overworld level. cx and cz are chunk coordinates, so chunk (2, -1) gives origin (32,
        // 128, -16).
        if (level.m_46472_() != Level.f_46428_) return;
        // Y=128 is the floor of the target band (Y 128–199)
        pending.add(new BlockPos(cx * 16, 128, cz * 16));
    }

    /**
     * Scans all 256 x/z positions of the column from Y 128 to 199. Each write uses flag 3, which
     * updates neighbours and sends the change to clients.
     */
    private static void convertColumn(ServerLevel level, BlockPos origin) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int dx = 0; dx < 16; dx++) {
            for (int dz = 0; dz < 16; dz++) {
                int converted = 0;
                // The converted < 5 test caps each vertical line, so a line with 8 eligible blocks
                // has only its lowest 5 converted and the rest left as they are.
                for (int y = 128; y < 200 && converted < 5; y++) {
                    pos.m_122178_(origin.m_123341_() + dx, y, origin.m_123343_() + dz);
                    if (level.m_8055_(pos).m_60713_(Blocks.f_50069_) && touchingIce(level, pos)) {
                        level.m_7731_(pos, ModBlocks.PEAK_STONE.get().m_49966_(), 3);
                        converted++;
                    }
                }
            }
        }
    }

    /** Fires every tick per living entity — check for Goats near stone. */
    @SubscribeEvent
    public static void onGoatTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Goat goat)) return;
        if (goat.m_9236_().f_46443_) return;

        // Runs every server tick for every goat, testing the 27 positions around it, each with up
        // to 26 neighbour lookups.
        BlockPos goatPos = goat.m_20183_();
        convertNearby(goat.m_9236_(), goatPos);
    }

    /** Fires when ice/snow/stone is placed — check neighbours. */
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel().m_5776_()) return;
        BlockState placed = event.getState();
        // Placing any of the six trigger blocks converts eligible blocks in the 3x3x3 cube around
        // it.
        if (placed.m_60713_(Blocks.f_50125_) || placed.m_60713_(Blocks.f_50127_)
                || placed.m_60713_(Blocks.f_50126_) || placed.m_60713_(Blocks.f_50354_)
                || placed.m_60713_(Blocks.f_50568_) || placed.m_60713_(Blocks.f_152499_)) {
            convertNearby(event.getLevel(), event.getPos());
        }
        // Also handle stone placed next to existing ice
        if (placed.m_60713_(Blocks.f_50069_) && touchingIce(event.getLevel(), event.getPos())) {
            event.getLevel().m_7731_(event.getPos(), ModBlocks.PEAK_STONE.get().m_49966_(), 3);
        }
    }

    /**
     * Checks every position of the 3x3x3 cube centred on center, center included. Each hit is
     * converted on its own, and the trigger blocks stay in place, so later positions in the loop
     * still see them.
     */
    private static void convertNearby(LevelAccessor level, BlockPos center) {
        BlockPos.MutableBlockPos check = new BlockPos.MutableBlockPos();
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++)
                for (int dz = -1; dz <= 1; dz++) {
                    check.m_122178_(center.m_123341_() + dx, center.m_123342_() + dy, center.m_123343_() + dz);
                    if (level.m_8055_(check).m_60713_(Blocks.f_50069_) && touchingIce(level, check)) {
                        level.m_7731_(check, ModBlocks.PEAK_STONE.get().m_49966_(), 3);
                    }
                }
    }

    /**
     * Returns true at the first of the 26 surrounding positions (faces, edges and corners) that
     * holds a trigger block. The centre is skipped so the tested block never counts itself.
     */
    private static boolean touchingIce(LevelAccessor level, BlockPos pos) {
        BlockPos.MutableBlockPos c = new BlockPos.MutableBlockPos();
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++)
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    c.m_122178_(pos.m_123341_() + dx, pos.m_123342_() + dy, pos.m_123343_() + dz);
                    BlockState s = level.m_8055_(c);
                    if (s.m_60713_(Blocks.f_50125_) || s.m_60713_(Blocks.f_50127_)
                            || s.m_60713_(Blocks.f_50126_) || s.m_60713_(Blocks.f_50354_)
                            || s.m_60713_(Blocks.f_50568_) || s.m_60713_(Blocks.f_152499_))
                        return true;
                }
        return false;
    }
}
