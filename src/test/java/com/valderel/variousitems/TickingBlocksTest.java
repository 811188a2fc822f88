/*
 * Tests blocks that change over server ticks, reusing the static game, level, place and set from
 * WorldBlocksTest. The abyssal vent and the geyser activator each stay on for 200 ticks and set a
 * player's vertical speed. The drift and driftable blocks climb one block per tick carrying a
 * player. Stone turns into peak stone next to ice. All tests share one level, so each works at its
 * own coordinates and advances time with game.tickServer.
 */
package com.valderel.variousitems;

import static com.valderel.variousitems.WorldBlocksTest.game;
import static com.valderel.variousitems.WorldBlocksTest.level;
import static com.valderel.variousitems.WorldBlocksTest.place;
import static com.valderel.variousitems.WorldBlocksTest.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valderel.variousitems.block.AbyssalVentBlock;
import com.valderel.variousitems.block.GeyserActivatorBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Blocks that act as the server ticks. */
class TickingBlocksTest {

    @BeforeAll
    static void load() { WorldBlocksTest.load(); }

    static void water(BlockPos base, int height) {
        // Fills base+1 through base+height, so water(v, 8) with v at y 64 covers y 65 to 72.
        for (int i = 1; i <= height; i++) set(base.m_6630_(i), Blocks.f_49990_);
    }

    /** The entity, added to the level, standing at the block's centre at height y. */
    static <E extends Entity> E at(E e, BlockPos pos, double y) {
        e.m_6034_(pos.m_123341_() + 0.5, y, pos.m_123343_() + 0.5);
        level.m_7967_(e);
        return e;
    }

    static boolean is(BlockPos pos, Block block) { return level.m_8055_(pos).m_60713_(block); }

    @Test
    void abyssalVentPullsDownForTwoHundredTicksThenRests() {
        BlockPos v = new BlockPos(0, 64, 400);
        water(v, 8);
        Player p = at(new Player(level), v, 67);
        place(v, ModItems.ABYSSAL_VENT.get());
        // Nineteen ticks after placing, the vent is still off. The twentieth tick turns it on and
        // sets the player's vertical speed at y 67 to -1.5.
        game.tickServer(19);
        assertFalse(level.m_8055_(v).m_61143_(AbyssalVentBlock.ACTIVE));
        game.tickServer(1);
        assertEquals(-1.5, p.m_20184_().f_82480_);
        // Together with the tick before the loop, ACTIVE holds after each of ticks 20 through 219,
        // which is 200 ticks.
        for (int t = 1; t < 200; t++) {
            assertTrue(level.m_8055_(v).m_61143_(AbyssalVentBlock.ACTIVE), "on at tick " + t);
            game.tickServer(1);
        }
        // Keeps the last active state, so its m_214162_ can still be called after the vent
        // switches off.
        BlockState on = level.m_8055_(v);
        game.tickServer(1);
        assertFalse(level.m_8055_(v).m_61143_(AbyssalVentBlock.ACTIVE));
        // Bubbles go down while on, none while off.
        int before = level.particles.size();
        // With the current inactive state, m_214162_ adds no particle.
        on.m_60734_().m_214162_(level.m_8055_(v), level, v, RandomSource.create(1));
        assertEquals(before, level.particles.size());
        for (int i = 0; i < 5; i++) on.m_60734_().m_214162_(on, level, v, RandomSource.create(i));
        assertTrue(level.particles.size() > before);
        assertEquals(-0.4, level.particles.get(before).dy());
        set(v.m_7918_(1, 0, 0), Blocks.f_50069_); // a neighbour change does not cut the rest short
        // After switching off at tick 220, the vent stays off through each of the next 599 ticks.
        for (int t = 0; t < 599; t++) {
            game.tickServer(1);
            assertFalse(level.m_8055_(v).m_61143_(AbyssalVentBlock.ACTIVE), "off at tick " + t);
        }
    }

    @Test
    void geyserPushesUpAndNeedsAllEightWaterBlocks() {
        BlockPos g = new BlockPos(0, 64, 420);
        water(g, 8);
        Player p = at(new Player(level), g, 72.2);
        place(g, ModItems.GEYSER_ACTIVATOR.get());
        game.tickServer(20);
        assertEquals(1.5, p.m_20184_().f_82480_);
        // As with the vent, ACTIVE lasts from tick 20 through tick 219 and clears on tick 220.
        game.tickServer(199);
        assertTrue(level.m_8055_(g).m_61143_(GeyserActivatorBlock.ACTIVE));
        game.tickServer(1);
        assertFalse(level.m_8055_(g).m_61143_(GeyserActivatorBlock.ACTIVE));

        BlockPos low = new BlockPos(0, 64, 440);
        // Seven water blocks, y 65 to 71, fall one short, so this activator is still off after 40
        // ticks.
        water(low, 7);
        place(low, ModItems.GEYSER_ACTIVATOR.get());
        game.tickServer(40);
        assertFalse(level.m_8055_(low).m_61143_(GeyserActivatorBlock.ACTIVE));
    }

    @Test
    void driftBlockClimbsCarryingItsRiderWaitsAndPassesTheCeiling() {
        BlockPos d = new BlockPos(0, 317, 600);
        set(d.m_6630_(2), Blocks.f_50069_);
        place(d, ModItems.DRIFT_BLOCK.get());
        Player p = at(new Player(level), d, 318);
        game.tickServer(1);
        assertTrue(is(d.m_6630_(1), ModBlocks.DRIFT_BLOCK.get()));
        // The first tick moves the block from 317 to 318 and lifts the player standing on it from
        // 318 to 319.
        assertEquals(319, p.m_20186_());
        game.tickServer(3);
        assertTrue(is(d.m_6630_(1), ModBlocks.DRIFT_BLOCK.get()), "waits under stone");
        set(d.m_6630_(2), Blocks.f_50016_);
        game.tickServer(3);
        // Three ticks after the stone is cleared, the block has climbed from 318 to 321, one block
        // per tick. It leaves air behind and carries the player to 322.
        BlockPos top = d.m_6630_(4);
        assertTrue(is(top, ModBlocks.DRIFT_BLOCK.get()));
        assertTrue(level.m_8055_(top.m_7495_()).m_60795_());
        assertEquals(25, level.m_46745_(top).getSections().length);
        assertEquals(322, p.m_20186_());
        set(top.m_7494_(), Blocks.f_50069_); // stops it above the ceiling
        // Stone at 322 halts it, so it is still at 321 after two more ticks.
        game.tickServer(2);
        assertTrue(is(top, ModBlocks.DRIFT_BLOCK.get()));
    }

    @Test
    void driftableBlockClimbsOnlyOnADriftBlock() {
        BlockPos b = new BlockPos(0, 64, 800);
        set(b.m_6630_(4), Blocks.f_50069_);
        place(b, ModItems.DRIFT_BLOCK.get());
        place(b.m_7494_(), ModItems.DRIFTABLE_BLOCK.get());
        Player p = at(new Player(level), b, 66);
        game.tickServer(1);
        assertTrue(is(b.m_6630_(2), ModBlocks.DRIFTABLE_BLOCK.get()));
        // One tick moves the driftable from 65 to 66 and the player from 66 to 67. The stone at 68
        // then stops it at 67.
        assertEquals(67, p.m_20186_());
        game.tickServer(4);
        assertTrue(is(b.m_6630_(3), ModBlocks.DRIFTABLE_BLOCK.get()), "waits under stone");
        // The drift block climbed with it: one drift block in the column, right under it.
        assertTrue(is(b.m_6630_(2), ModBlocks.DRIFT_BLOCK.get()));
        assertFalse(is(b, ModBlocks.DRIFT_BLOCK.get()) || is(b.m_7494_(), ModBlocks.DRIFT_BLOCK.get()));
        assertEquals(68, p.m_20186_());

        // Once the drift block under it is gone it stays put.
        BlockPos gone = b.m_7918_(2, 0, 0);
        place(gone, ModItems.DRIFT_BLOCK.get());
        place(gone.m_7494_(), ModItems.DRIFTABLE_BLOCK.get());
        set(gone, Blocks.f_50069_);
        game.tickServer(3);
        assertTrue(is(gone.m_7494_(), ModBlocks.DRIFTABLE_BLOCK.get()));

        // At the build height the write above fails, and it stays on its drift block.
        BlockPos top = new BlockPos(4000, 318, 800);
        place(top, ModItems.DRIFT_BLOCK.get());
        place(top.m_7494_(), ModItems.DRIFTABLE_BLOCK.get());
        game.tickServer(2);
        // The drift block is at 318 and the driftable at 319, so climbing would need a write at
        // 320.
        assertTrue(is(top.m_7494_(), ModBlocks.DRIFTABLE_BLOCK.get()) && is(top, ModBlocks.DRIFT_BLOCK.get()));
    }

    @Test
    void stoneTouchingIceBecomesPeakStone() {
        Block peak = ModBlocks.PEAK_STONE.get();
        BlockPos g = new BlockPos(0, 64, 1000);
        set(g, Blocks.f_50069_);
        set(g.m_7918_(-1, 0, 0), Blocks.f_50069_);
        set(g.m_7918_(1, 0, 0), Blocks.f_50126_);
        Goat goat = at(new Goat(EntityTypes.GOAT, level), g, 65);
        game.tickServer(1);
        // m_146870_ is called on the goat after its one tick, before the blocks are checked.
        goat.m_146870_();
        assertTrue(is(g, peak));
        assertTrue(is(g.m_7918_(-1, 0, 0), Blocks.f_50069_), "two away from the ice");

        BlockPos s = new BlockPos(0, 64, 1020);
        set(s, Blocks.f_50069_);
        // Placing the ice item one up and one south of s turns s into peak stone at once, with no
        // tick in between.
        place(s.m_7918_(0, 1, 1), Blocks.f_50126_.m_5456_());
        assertTrue(is(s, peak));

        // 16 * 70 + 3 = 1123 and 16 * 70 + 5 = 1125 put this stone in column 70, 70 at local x 3,
        // z 5, with Blocks.f_50127_ above it.
        BlockPos c = new BlockPos(16 * 70 + 3, 150, 16 * 70 + 5);
        set(c, Blocks.f_50069_);
        set(c.m_7494_(), Blocks.f_50127_);
        // Queues the column on a separate ServerLevel built from Level.f_46429_, and the overworld
        // stone stays stone after a tick.
        PeakStoneConverter.queueColumn(new ServerLevel(Level.f_46429_), 70, 70);
        game.tickServer(1);
        assertTrue(is(c, Blocks.f_50069_), "other dimensions are ignored");
        PeakStoneConverter.queueColumn(level, 70, 70);
        game.tickServer(1);
        assertTrue(is(c, peak));
    }
}
