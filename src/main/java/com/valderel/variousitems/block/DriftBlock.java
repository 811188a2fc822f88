package com.valderel.variousitems.block;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/**
 * Drift Block — moves upward one block per tick, swapping places with the block
 * above it. Entities riding on top are lifted with it.
 *
 * At and above the world ceiling the block is written directly into the chunk
 * sections via reflection, growing the section array as needed.
 */
public class DriftBlock extends Block {

    public DriftBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (!level.f_46443_) {
            // This starts the one-tick cycle. Each later step is queued by the tick method itself.
            level.m_186460_(pos, this, 1);
        }
    }

    /**
     * One step per call: wait if blocked, lift the riders, then swap with the block above. Every
     * path queues another tick, so the block keeps moving for as long as it exists.
     */
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos above = pos.m_7494_();
        BlockState aboveState = level.m_8055_(above);

        // Wait if something solid is blocking us.
        if (!aboveState.m_60795_() && !aboveState.m_247087_()) {
            level.m_186460_(pos, this, 1);
            return;
        }

        // Collect entities riding this block (bottom at or above our top surface).
        AABB detectBox = new AABB(pos).m_82377_(0, 3, 0); // extends three blocks up and down
        List<Entity> riders = level.m_6249_((Entity) null, detectBox, e -> {
            if (!e.m_6084_()) return false;
            AABB bb = e.m_20191_();
            // A rider's box bottom must be at least 0.99 above pos.y, so it is on or above the top
            // face. It must also overlap the block's 1x1 column in x and z. Bottoms more than
            // about 3 above the top face are outside the search box and are not lifted.
            return bb.f_82289_ >= pos.m_123342_() + 0.99
                    && bb.f_82291_ > pos.m_123341_() && bb.f_82288_ < pos.m_123341_() + 1
                    && bb.f_82293_ > pos.m_123343_() && bb.f_82290_ < pos.m_123343_() + 1;
        });

        // Lift riders by one block.
        for (Entity entity : riders) {
            // The offset keeps the rider's height relative to the block, so it rises by exactly
            // one. Feet at y 65.0 on a block at 64 give an offset of 1.0 and a new y of 66.0.
            double yOffset = entity.m_20186_() - pos.m_123342_();
            entity.m_6034_(entity.m_20185_(), above.m_123342_() + yOffset, entity.m_20189_());
            if (entity instanceof LivingEntity living) {
                living.f_19789_ = 0.0f;
            }
        }

        int ceiling = level.m_151558_();

        if (above.m_123342_() >= ceiling) {
            // At the ceiling: write the block straight into the chunk section.
            boolean ok = setBlockAboveCeiling(level, above, state);
            if (ok) {
                level.m_7731_(pos, aboveState, 3);
                // Pruning only acts once pos is itself at or above the ceiling. On the first
                // crossing it returns at once.
                pruneEmptyCeilingSections(level, pos);
                // The next tick goes to above because the block now lives there.
                level.m_186460_(above, this, 1);
            } else {
                // Could not place — retry next tick.
                level.m_186460_(pos, this, 1);
            }
            return;
        }

        // Move up with a real block placement so neighbours are notified properly.
        level.m_7731_(above, state, 3);
        // Fill the vacated position with what was above.
        level.m_7731_(pos, aboveState, 3);
        // As on the ceiling path, the next tick belongs to the new position. The block swapped
        // down into pos is not ticked by this class.
        level.m_186460_(above, this, 1);
    }

    /**
     * Places {@code state} directly into the chunk section at {@code pos} without
     * triggering any block update or neighbour notification. Uses reflection into
     * ChunkAccess's section array (f_187612_) to grow it when pos.y is above the build height.
     *
     * @return true if the state was successfully placed, false on any error.
     */
    private static boolean setBlockAboveCeiling(ServerLevel level, BlockPos pos, BlockState state) {
        try {
            LevelChunk chunk = level.m_46745_(pos);
            // idx is the section index for pos.y. An index past the end of the array forces the
            // array to grow.
            int idx = chunk.m_151564_(pos.m_123342_());
            LevelChunkSection[] sections = getSections(chunk);

            if (idx >= sections.length) {
                // Growing to idx + 1 makes idx the last slot, and any skipped slots stay null. For
                // example, length 24 and idx 25 give 26 slots, with slot 24 null.
                sections = growSections(chunk, sections, idx + 1);
            }

            LevelChunkSection section = sections[idx];
            // Null slots, whether new or left by pruning, get a fresh section built from the
            // level's registry.
            if (section == null) {
                section = new LevelChunkSection(level.m_9598_().m_175515_(Registries.f_256952_));
                sections[idx] = section;
            }

            // Masking with 15 gives the 0–15 local coordinate, negatives included: 321 & 15 = 1
            // and -1 & 15 = 15.
            int x = pos.m_123341_() & 15;
            int y = pos.m_123342_() & 15;
            int z = pos.m_123343_() & 15;
            section.m_62991_(x, y, z, state, false);
            chunk.m_8092_(true);
            return true;
        } catch (Exception e) {
            // Any failure, including the helpers' RuntimeException, becomes false, so the caller
            // retries next tick.
            return false;
        }
    }

    /**
     * After vacating a position above the world ceiling, removes its chunk section
     * if it is now empty and trims trailing empty sections from the array.
     */
    private static void pruneEmptyCeilingSections(ServerLevel level, BlockPos pos) {
        int ceiling = level.m_151558_();
        if (pos.m_123342_() < ceiling) return; // was an in-bounds section, not ours to prune
        try {
            LevelChunk chunk = level.m_46745_(pos);
            LevelChunkSection[] sections = getSections(chunk);
            int idx = chunk.m_151564_(pos.m_123342_());
            if (idx >= sections.length) return;
            LevelChunkSection section = sections[idx];
            if (section == null) return;
            // A section that still holds any non-air block is kept.
            if (!isSectionEmpty(section)) return;

            sections[idx] = null;

            // Trim trailing nulls so the section array is no longer than necessary.
            int firstAboveCeiling = chunk.m_151564_(ceiling);
            // Trimming stops at firstAboveCeiling, so in-bounds slots are never removed even when
            // null. For example, length 27 with slots 25 and 26 null and a bound of 24 leaves 25
            // slots.
            int len = sections.length;
            while (len > firstAboveCeiling && sections[len - 1] == null) len--;
            if (len < sections.length) {
                shrinkSections(chunk, sections, len);
            }
        } catch (Exception ignored) {}
    }

    /**
     * This scans all 4096 positions and returns as soon as one is not air.
     */
    private static boolean isSectionEmpty(LevelChunkSection section) {
        for (int y = 0; y < 16; y++)
            for (int z = 0; z < 16; z++)
                for (int x = 0; x < 16; x++)
                    if (!section.m_62982_(x, y, z).m_60795_()) return false;
        return true;
    }

    // ── Reflection helpers ────────────────────────────────────────────────────

    private static Field sectionsField;
    /**
     * The flag is set only after a successful lookup, so a missing field makes every call look it
     * up again and throw again.
     */
    private static boolean sectionsFieldInitialized = false;

    /**
     * Reflection errors are wrapped in RuntimeException. Callers catch Exception and treat it as a
     * failed write or a skipped prune.
     */
    private static LevelChunkSection[] getSections(LevelChunk chunk) {
        try {
            return (LevelChunkSection[]) sectionsField().get(chunk);
        } catch (Exception e) {
            throw new RuntimeException("Cannot read chunk sections", e);
        }
    }

    /**
     * The chunk's array is replaced, not edited, and copyOf pads the new slots with null. Callers
     * must use the returned array, because the old one no longer belongs to the chunk.
     */
    private static LevelChunkSection[] growSections(LevelChunk chunk, LevelChunkSection[] old, int newSize) {
        LevelChunkSection[] expanded = Arrays.copyOf(old, newSize);
        try {
            sectionsField().set(chunk, expanded);
            return expanded;
        } catch (Exception e) {
            throw new RuntimeException("Cannot expand chunk sections", e);
        }
    }

    /**
     * This is the same replacement as growing. Slots at or past newSize are dropped.
     */
    private static LevelChunkSection[] shrinkSections(LevelChunk chunk, LevelChunkSection[] old, int newSize) {
        LevelChunkSection[] trimmed = Arrays.copyOf(old, newSize);
        try {
            sectionsField().set(chunk, trimmed);
            return trimmed;
        } catch (Exception e) {
            throw new RuntimeException("Cannot shrink chunk sections", e);
        }
    }

    private static Field sectionsField() {
        if (!sectionsFieldInitialized) {
            sectionsField = ObfuscationReflectionHelper.findField(ChunkAccess.class, "f_187612_");
            sectionsFieldInitialized = true;
        }
        return sectionsField;
    }
}
