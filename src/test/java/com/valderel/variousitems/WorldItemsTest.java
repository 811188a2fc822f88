package com.valderel.variousitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.valderel.variousitems.entity.PrawoJazdyBoat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;

/** Coloured rails, purple mountain, anti-gravity blocks, the Prawo Jazdy boat. */
class WorldItemsTest {
    private final Level level = StandInLauncher.load().overworld();

    /**
     * Puts count items at index 0 of the list reached through m_150109_().f_35974_; the tests read
     * that same index back to see whether a use consumed an item.
     */
    private Player holding(Item item, int count) {
        Player player = new Player(level);
        player.m_150109_().f_35974_.set(0, new ItemStack(item, count));
        return player;
    }

    /**
     * Sets one block at y 64 with flag 3 and returns its position; the tests click its top face
     * with Direction.UP, and their placed blocks and counted regions start at y 65.
     */
    private BlockPos ground(int x, int z) {
        BlockPos pos = new BlockPos(x, 64, z);
        level.m_7731_(pos, Blocks.f_50440_.m_49966_(), 3);
        return pos;
    }

    /**
     * Both corners are inclusive on every axis, so 998..1002 by 65..68 by -2..2 covers 5 x 4 x 5 =
     * 100 positions.
     */
    private int count(BlockPos from, BlockPos to, Block block) {
        int n = 0;
        for (int x = from.m_123341_(); x <= to.m_123341_(); x++)
            for (int y = from.m_123342_(); y <= to.m_123342_(); y++)
                for (int z = from.m_123343_(); z <= to.m_123343_(); z++)
                    if (level.m_8055_(new BlockPos(x, y, z)).m_60713_(block)) n++;
        return n;
    }

    @Test
    void purpleMountainRisesAndIsUsedUpUnlessCreative() {
        Player player = holding(ModItems.PURPLE_MOUNTAIN.get(), 2);
        assertEquals(InteractionResult.CONSUME, player.useItemOn(ground(1000, 0), Direction.UP));
        assertEquals(36, count(new BlockPos(998, 65, -2), new BlockPos(1002, 68, 2), Blocks.f_50516_));
        assertEquals("§dA purple mountain rises from the ground!", player.messages.get(0).getString());
        // The count fell from 2 to 1, so a use by this player consumed one item.
        assertEquals(1, player.m_150109_().f_35974_.get(0).m_41613_());

        // an occupied spot stays; a creative player keeps the item
        level.m_7731_(new BlockPos(1021, 65, 0), Blocks.f_49992_.m_49966_(), 3);
        // Setting f_35937_ is the only change before the second use, and the stack count below
        // stays at 1, so with it set the use takes no item.
        player.m_150110_().f_35937_ = true;
        player.useItemOn(ground(1020, 0), Direction.UP);
        // The block set at 1021,65,0 lies inside this box and is kept, so one fewer mountain block
        // is placed than the 36 above.
        assertEquals(35, count(new BlockPos(1018, 65, -2), new BlockPos(1022, 68, 2), Blocks.f_50516_));
        assertTrue(level.m_8055_(new BlockPos(1021, 65, 0)).m_60713_(Blocks.f_49992_));
        assertEquals(1, player.m_150109_().f_35974_.get(0).m_41613_());

        BlockPos dust = new BlockPos(1040, 70, 0);
        Block block = ModBlocks.PURPLE_MOUNTAIN_BLOCK.get();
        int before = level.particles.size();
        // Calls m_214162_ 64 times with level.f_46441_ as the random argument; the assertions read
        // only the first particle added past the index saved in before.
        for (int i = 0; i < 64; i++) block.m_214162_(block.m_49966_(), level, dust, level.f_46441_);
        Level.AddedParticle p = level.particles.get(before);
        // 0.627451 is 160/255, the dust's first colour component as a float.
        assertEquals(0.627451f, ((DustParticleOptions) p.options()).color().x(), 1e-6);
        // The particle's x stays 0.15 inside the block's edges (1040.15 to 1040.85), and its dy
        // lies in [0.01, 0.03).
        assertTrue(p.x() > 1040.15 && p.x() < 1040.85 && p.dy() >= 0.01 && p.dy() < 0.03);
    }

    @Test
    void antiGravityPowderStaysUntilWaterTouchesIt() {
        Block stable = ModBlocks.STABLE_PURPLE_CONCRETE_POWDER.get();
        Player player = holding(ModItems.STABLE_PURPLE_CONCRETE_POWDER.get(), 3);
        BlockPos placed = ground(1100, 0).m_7494_();
        assertEquals(InteractionResult.CONSUME, player.useItemOn(placed.m_7495_(), Direction.UP));
        assertSame(stable, level.m_8055_(placed).m_60734_());
        assertEquals(2, player.m_150109_().f_35974_.get(0).m_41613_());
        // the spot is taken now: the click is passed on
        assertEquals(InteractionResult.PASS, player.useItemOn(placed.m_7495_(), Direction.UP));

        // The powder turns into Blocks.f_50500_ as soon as water is set beside it; no level tick
        // runs between this call and the check.
        level.m_7731_(placed.m_121945_(Direction.EAST), Blocks.f_49990_.m_49966_(), 3);
        assertSame(Blocks.f_50500_, level.m_8055_(placed).m_60734_());

        // placed beside water it is concrete at once
        BlockPos wet = ground(1110, 0).m_7494_();
        level.m_7731_(wet.m_121945_(Direction.NORTH), Blocks.f_49990_.m_49966_(), 3);
        player.useItemOn(wet.m_7495_(), Direction.UP);
        assertSame(Blocks.f_50500_, level.m_8055_(wet).m_60734_());

        // the sand copy has no concrete
        Player sander = holding(ModItems.STABLE_SAND.get(), 1);
        BlockPos sand = ground(1120, 0).m_7494_();
        sander.useItemOn(sand.m_7495_(), Direction.UP);
        level.m_7731_(sand.m_121945_(Direction.EAST), Blocks.f_49990_.m_49966_(), 3);
        assertSame(ModBlocks.STABLE_SAND.get(), level.m_8055_(sand).m_60734_());

        BlockState state = stable.m_49966_();
        // The stable block borrows three results from Blocks.f_50516_: the clone stack's item,
        // m_49962_ for the default state, and the map colour; null is passed for the remaining
        // arguments.
        assertSame(Blocks.f_50516_.m_5456_(), stable.getCloneItemStack(state, null, level, placed, player).m_41720_());
        assertSame(Blocks.f_50516_.m_49962_(Blocks.f_50516_.m_49966_()), stable.m_49962_(state));
        assertSame(Blocks.f_50516_.m_284356_(), stable.getMapColor(state, level, placed, null));
    }

    @Test
    void antiGravityStateIsWorkedOutWhereTheCopyLands() {
        Player player = holding(ModItems.STABLE_YELLOW_CONCRETE_POWDER.get(), 2);
        // used on tall grass: the copy lands above it, and only water beside that spot counts
        BlockPos dry = ground(1130, 0).m_7494_();
        level.m_7731_(dry, Blocks.f_50359_.m_49966_(), 3);
        level.m_7731_(dry.m_121945_(Direction.EAST), Blocks.f_49990_.m_49966_(), 3);
        player.useItemOn(dry, Direction.UP);
        assertSame(ModBlocks.STABLE_YELLOW_CONCRETE_POWDER.get(), level.m_8055_(dry.m_7494_()).m_60734_());

        BlockPos wet = ground(1140, 0).m_7494_();
        level.m_7731_(wet, Blocks.f_50359_.m_49966_(), 3);
        // Water sits beside the spot above the grass, not beside the clicked grass, and only that
        // spot decides that the copy becomes Blocks.f_50494_.
        level.m_7731_(wet.m_7494_().m_121945_(Direction.EAST), Blocks.f_49990_.m_49966_(), 3);
        player.useItemOn(wet, Direction.UP);
        assertSame(Blocks.f_50494_, level.m_8055_(wet.m_7494_()).m_60734_());
    }

    /**
     * Puts the player over the target's x centre, one block up and 1.5 toward -z, with yaw 10 and
     * pitch 45, so its look ray slopes down onto the target's top face.
     */
    private Player lookingDownAt(BlockPos target) {
        Player player = holding(ModItems.PRAWO_JAZDY_BOAT.get(), 1);
        player.m_6034_(target.m_123341_() + 0.5, target.m_123342_() + 1, target.m_123343_() - 1.5);
        player.m_146922_(10f);
        player.m_146926_(45f);
        return player;
    }

    @Test
    void boatItemSpawnsAtTheHitPointUnlessBlocked() {
        Player player = lookingDownAt(new BlockPos(1200, 64, 0));
        level.m_7731_(new BlockPos(1200, 64, 0), Blocks.f_50069_.m_49966_(), 3);
        assertEquals(InteractionResult.CONSUME, player.useItem().m_19089_());
        List<Entity> all = level.getAllEntities();
        PrawoJazdyBoat boat = (PrawoJazdyBoat) all.get(all.size() - 1);
        double drop = player.getEyeHeight(); // looking 45 degrees down
        // A ray 45 degrees down from eye height meets y 65 after covering the same distance
        // horizontally, so the hit is drop along yaw 10: -sin(10°)·drop in x and +cos(10°)·drop in
        // z.
        Vec3 hit = new Vec3(1200.5 - Math.sin(Math.toRadians(10)) * drop, 65, -1.5 + Math.cos(Math.toRadians(10)) * drop);
        // Adding hit scaled by -1 to the boat's position must give a zero-length vector, so the
        // boat sits exactly at the hit point.
        assertEquals(0, boat.m_20182_().m_82549_(hit.m_82490_(-1)).m_82553_(), 1e-9);
        assertEquals(10f, boat.m_146908_());
        // The single item is used up, leaving the stack empty.
        assertTrue(player.m_150109_().f_35974_.get(0).m_41619_());

        // a block where the boat's box would be: fails, the stack stays
        Player blocked = lookingDownAt(new BlockPos(1210, 64, 0));
        level.m_7731_(new BlockPos(1210, 64, 0), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(1209, 65, 0), Blocks.f_50069_.m_49966_(), 3);
        assertEquals(InteractionResult.FAIL, blocked.useItem().m_19089_());
        // No entity was added, and the stack keeps its one item.
        assertEquals(all.size(), level.getAllEntities().size());
        assertEquals(1, blocked.m_150109_().f_35974_.get(0).m_41613_());

        // looking at the sky: passes
        blocked.m_146926_(-90f);
        assertEquals(InteractionResult.PASS, blocked.useItem().m_19089_());
    }

    /**
     * Zeroes the motion before each tick, so the returned z holds only that tick's push; any
     * growth across calls must come from speed the boat keeps itself.
     */
    private static double push(PrawoJazdyBoat boat) {
        boat.m_20256_(Vec3.f_82478_);
        boat.m_8119_();
        return boat.m_20184_().f_82481_;
    }

    @Test
    void boatSpeedFollowsThePaddles() {
        PrawoJazdyBoat boat = ModEntities.PRAWO_JAZDY_BOAT.get().m_20615_(level);
        boat.m_38339_(true, true);
        // With both paddles the first tick gives 0.1. Eleven more reach 1.2, the next gives 1.3
        // (0.1 per tick), then 1.35, and it stays there, so the speed caps at 1.35.
        assertEquals(0.1, push(boat), 1e-9);
        for (int i = 0; i < 11; i++) push(boat);
        assertEquals(1.3, push(boat), 1e-9);
        assertEquals(1.35, push(boat), 1e-9);
        assertEquals(1.35, push(boat), 1e-9);

        boat.m_38339_(false, true);
        // With one paddle, 1.35 falls to 0.945, which is 1.35 x 0.7, and holds.
        assertEquals(0.945, push(boat), 1e-9);
        assertEquals(0.945, push(boat), 1e-9);

        boat.m_38339_(false, false);
        // With no paddles, 0.945 falls to 0.745. The fifth read is exactly 0.0, so the speed stops
        // at zero instead of going negative.
        assertEquals(0.745, push(boat), 1e-9);
        for (int i = 0; i < 3; i++) push(boat);
        assertEquals(0.0, push(boat));

        // the push follows the yaw: 90 degrees heads to -x
        boat.m_38339_(true, true);
        boat.m_146922_(90f);
        push(boat);
        // The speed restarts at 0.1, and at yaw 90 it goes entirely along -x.
        assertEquals(-0.1, boat.m_20184_().f_82479_, 1e-6);
    }

    @Test
    void netheriteRailSpeedsAPoweredMovingCart() {
        Player player = holding(ModItems.COLORED_NETHERITE_RAIL.get(), 1);
        BlockPos rail = ground(1300, 0).m_7494_();
        player.useItemOn(rail.m_7495_(), Direction.UP);
        BlockState state = level.m_8055_(rail);
        assertSame(ModBlocks.COLORED_NETHERITE_RAIL.get(), state.m_60734_());

        Minecart cart = EntityTypes.MINECART.m_20615_(level);
        cart.m_6034_(1300.5, 65, 0.5);
        // With the cart on the rail's centre column (1300.5, 0.5), the rail allows a top speed of
        // 1.2.
        assertEquals(1.2, cart.getMaxSpeedWithRail(), 1e-6);

        cart.m_20334_(0.3, -0.1, 0.4);
        cart.m_8119_();
        // Unpowered, the rail leaves the motion as set; comparing strings demands the exact same
        // doubles.
        assertEquals(new Vec3(0.3, -0.1, 0.4).toString(), cart.m_20184_().toString());

        level.m_7731_(rail, state.m_61124_(PoweredRailBlock.f_55215_, true), 3);
        cart.m_8119_();
        // Powered, the horizontal motion (0.3, 0.4) at speed 0.5 is scaled by 1.36 to (0.408,
        // 0.544), speed 0.68, while y keeps -0.1.
        assertEquals(0.408, cart.m_20184_().f_82479_, 1e-9);
        assertEquals(-0.1, cart.m_20184_().f_82480_);
        assertEquals(0.544, cart.m_20184_().f_82481_, 1e-9);

        // slower than 0.01: no push
        cart.m_20334_(0.003, 0, 0.004);
        cart.m_8119_();
        assertEquals(new Vec3(0.003, 0, 0.004).toString(), cart.m_20184_().toString());
    }
}
