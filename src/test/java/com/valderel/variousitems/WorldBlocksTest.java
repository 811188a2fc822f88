/*
 * Places the mod's blocks in one overworld, loaded once for the class, and checks how they react
 * to neighbours, redstone and note block plays. It covers the coloured ingot block, the detuners
 * that lower a note block's pitch, the drift detector, the redstone reader and the shadow sensor.
 * Sound checks compare the last entry in level.sounds with pitch(note). TickingBlocksTest also
 * imports the static game, level, place and set.
 */
package com.valderel.variousitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valderel.variousitems.block.ColoredIngotBlock;
import com.valderel.variousitems.block.RandomDetunerBlock;
import com.valderel.variousitems.block.RedstoneReaderBlock;
import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Game;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's blocks placed in the overworld and reacting to the host. */
class WorldBlocksTest {
    static Game game;
    static ServerLevel level;
    /**
     * A quarter of a note divided by the golden ratio, 0.25 / 1.618034 ≈ 0.1545085, is the drop
     * per detuner in a chain.
     */
    static final double STEP = 0.25 / ((1 + Math.sqrt(5)) / 2);

    @BeforeAll
    static void load() {
        game = StandInLauncher.load();
        level = game.overworld();
    }

    /** A player uses the stack on pos, placing its block there. */
    static void place(BlockPos pos, ItemStack stack) {
        stack.m_41720_().m_6225_(new UseOnContext(level, new Player(level), InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false)));
    }

    static void place(BlockPos pos, Item item) { place(pos, new ItemStack(item)); }

    static void set(BlockPos pos, Block block) { level.m_7731_(pos, block.m_49966_(), 3); }

    static BlockState note(int note) { return Blocks.f_50065_.m_49966_().m_61124_(NoteBlock.f_55013_, note); }

    static Level.PlayedSound lastSound() { return level.sounds.get(level.sounds.size() - 1); }

    /**
     * Gives the pitch factor 2^((note - 12) / 12), so note 12 gives 1.0 and note 5 about 0.667.
     * Fractional notes let detuned pitches be compared.
     */
    static double pitch(double note) { return Math.pow(2, (note - 12) / 12); }

    @Test
    void coloredIngotBlockKeepsMetalAndSlotAndPlaysTheNoteBelowWhenItsSignalStarts() {
        BlockPos p = new BlockPos(0, 64, 0);
        ItemStack stack = new ItemStack(ModItems.COLORED_INGOT_BLOCK.get());
        stack.m_41784_().m_128359_("Metal", "Gold");
        ColoredIngotItem.setColorSlot(stack, 3);
        place(p, stack);
        // Metal Gold is stored as METAL 1, and colour slot 3 as SLOT 3, in the placed state.
        assertEquals(1, level.m_8055_(p).m_61143_(ColoredIngotBlock.METAL));
        assertEquals(3, level.m_8055_(p).m_61143_(ColoredIngotBlock.SLOT));

        int before = level.sounds.size();
        level.m_7731_(p.m_7495_(), note(5), 3);
        assertEquals(before, level.sounds.size(), "no signal, no note");
        // A shaded sensor placed beside the note block gives it a signal; the note block marks itself powered.
        set(p.m_7918_(1, 0, 0), Blocks.f_50069_);
        place(p.m_7495_().m_7918_(1, 0, 0), ModItems.SHADOW_SENSOR.get());
        // Exactly one sound is added, at the note block's own pitch(5).
        assertEquals(before + 1, level.sounds.size());
        assertEquals(pitch(5), lastSound().pitch(), 1e-5);
        // A held signal does not replay it.
        set(p.m_7495_().m_7918_(-1, 0, 0), Blocks.f_50069_);
        assertEquals(before + 1, level.sounds.size());
    }

    @Test
    void twoDetunersLowerTheNoteAndCancelTheVanillaOne() {
        BlockPos n = new BlockPos(100, 64, 0);
        level.m_7731_(n, note(12), 3);
        place(n.m_7918_(1, 0, 0), ModItems.DETUNER.get());
        place(n.m_7918_(2, 0, 0), ModItems.DETUNER.get());
        int before = level.sounds.size();
        // play returns false when detuners replace the vanilla sound, yet one sound is still
        // recorded.
        assertFalse(NoteBlock.play(level, n));
        assertEquals(before + 1, level.sounds.size());
        // Two detuners in a row lower note 12 by 2 * STEP = 0.309017.
        assertEquals(pitch(12 - 0.309017), lastSound().pitch(), 1e-5);
    }

    @Test
    void longestChainCountsAndRandomDetunersAdd() {
        BlockPos n = new BlockPos(100, 64, 20);
        level.m_7731_(n, note(12), 3);
        for (int i = 1; i <= 3; i++) place(n.m_7918_(i, 0, 0), ModItems.DETUNER.get());
        // The run along +x is 3 long and the run downward is 2, so only the longer one counts: 3 *
        // STEP ≈ 0.4635.
        for (int i = 1; i <= 2; i++) place(n.m_7918_(0, -i, 0), ModItems.DETUNER.get());
        place(n.m_7918_(3, 0, 1), ModItems.DETUNER.get()); // a side branch adds nothing
        place(n.m_7918_(0, 0, -1), ModItems.RANDOM_DETUNER.get());
        place(n.m_7918_(0, 0, -2), ModItems.RANDOM_DETUNER.get());
        double[] mult = {0.5, 0.75, 1.0, 1.25, 1.5};
        // Each random detuner adds STEP times the multiplier its rolled VARIANT picks, from 0.5
        // for variant 0 to 1.5 for variant 4.
        double random = STEP * (mult[level.m_8055_(n.m_7918_(0, 0, -1)).m_61143_(RandomDetunerBlock.VARIANT)]
                + mult[level.m_8055_(n.m_7918_(0, 0, -2)).m_61143_(RandomDetunerBlock.VARIANT)]);
        assertFalse(NoteBlock.play(level, n));
        assertEquals(pitch(12 - 3 * STEP - random), lastSound().pitch(), 1e-5);

        // Without detuners the vanilla note plays.
        BlockPos plain = new BlockPos(100, 64, 40);
        level.m_7731_(plain, note(7), 3);
        assertTrue(NoteBlock.play(level, plain));
        assertEquals(pitch(7), lastSound().pitch(), 1e-5);
    }

    @Test
    void randomDetunerVariantIsUniformOnPlacement() {
        BlockPos p = new BlockPos(100, 64, 60);
        int twos = 0;
        for (int i = 0; i < 2000; i++) {
            place(p, ModItems.RANDOM_DETUNER.get());
            if (level.m_8055_(p).m_61143_(RandomDetunerBlock.VARIANT) == 2) twos++;
            set(p, Blocks.f_50016_);
        }
        // One roll in five lands on 2; rolling again on its own write would make it one in three.
        assertTrue(twos > 320 && twos < 480, "variant 2 placed " + twos + " times of 2000");
    }

    @Test
    void driftDetectorSignalsWhileADriftBlockIsWithinOne() {
        BlockPos d = new BlockPos(200, 64, 0);
        set(d.m_6630_(3), Blocks.f_50069_);
        place(d, ModItems.DRIFT_BLOCK.get());
        place(d.m_7918_(1, 0, 0), ModItems.DRIFT_DETECTOR.get());
        assertEquals(15, level.m_277185_(d.m_7918_(1, 0, 0), Direction.EAST));
        game.tickServer(1);
        assertEquals(15, level.m_277185_(d.m_7918_(1, 0, 0), Direction.EAST), "diagonal, one up");
        game.tickServer(3);
        // Three more ticks take the drift block to 66, under the stone at 67 and two above the
        // detector's row, so the signal falls to 0.
        assertTrue(level.m_8055_(d.m_6630_(2)).m_60713_(ModBlocks.DRIFT_BLOCK.get()));
        assertEquals(0, level.m_277185_(d.m_7918_(1, 0, 0), Direction.EAST));
        // One rising in a corner column sends it no update; its poll finds it.
        BlockPos c = new BlockPos(200, 64, 20);
        place(c, ModItems.DRIFT_DETECTOR.get());
        place(c.m_7918_(1, -2, 1), ModItems.DRIFT_BLOCK.get());
        // Two ticks raise the block from 62 to 64, level with the detector in the diagonal column.
        game.tickServer(2);
        assertEquals(15, level.m_277185_(c, Direction.EAST));
    }

    @Test
    void redstoneReaderFollowsTheStrongestNeighbourSignal() {
        BlockPos s = new BlockPos(300, 64, 0);
        BlockPos r = s.m_7918_(1, 0, 0);
        place(s, ModItems.SHADOW_SENSOR.get());
        place(s.m_7918_(2, 0, 0), ModItems.SHADOW_SENSOR.get());
        set(s.m_7494_(), Blocks.f_50069_);
        place(r, ModItems.REDSTONE_READER.get());
        // Stone above the sensor at s shades only that sensor, and the reader between the two
        // sensors takes its 15.
        assertEquals(15, level.m_8055_(r).m_61143_(RedstoneReaderBlock.POWER));
        set(s.m_7494_(), Blocks.f_50016_);
        // Clearing the stone drops the reader to 0, since the sensor at s+2 was never shaded.
        assertEquals(0, level.m_8055_(r).m_61143_(RedstoneReaderBlock.POWER));
    }

    @Test
    void shadowSensorSignalsWhenShaded() {
        BlockPos s = new BlockPos(300, 64, 20);
        place(s, ModItems.SHADOW_SENSOR.get());
        place(s.m_7918_(1, 0, 0), ModItems.REDSTONE_READER.get());
        assertEquals(0, level.m_277185_(s, Direction.NORTH));
        set(s.m_6630_(5), Blocks.f_50069_);
        // Stone five blocks above is enough to shade the sensor.
        assertEquals(15, level.m_277185_(s, Direction.NORTH));
        // Shading from higher up sends the reader beside it no update; the sensor's poll does.
        game.tickServer(20);
        assertEquals(15, level.m_8055_(s.m_7918_(1, 0, 0)).m_61143_(RedstoneReaderBlock.POWER));
    }
}
