package com.valderel.variousitems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.valderel.variousitems.ModBlocks;
import com.valderel.variousitems.ModEntities;
import com.valderel.variousitems.ModItems;
import com.valderel.variousitems.block.ColoredIngotBlock;
import com.valderel.variousitems.block.RedstoneReaderBlock;
import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;
import com.valderel.variousitems.ingotupgrader.IngotUpgraderMenu;
import com.valderel.variousitems.item.ColoredTorchItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent.Stage;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.joml.Vector4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Tints, the upgrader screen, Zipp elytra flight, sky darkening. */
class ClientTest {
    private static Minecraft mc;
    private static LocalPlayer player;

    @BeforeAll
    static void load() {
        StandInLauncher.load();
        mc = Minecraft.m_91087_();
        player = mc.f_91074_;
    }

    /**
     * Layer 1 of several tinted items returns 0xFFFFFF, which leaves that layer uncoloured.
     */
    private static int tint(ItemStack stack, int layer) { return mc.itemColors.getColor(stack, layer); }

    /**
     * Asks the block colour functions with the client level and a null position.
     */
    private static int blockTint(BlockState state, int layer) { return mc.blockColors.getColor(state, mc.f_91073_, null, layer); }

    /**
     * Returns the same stack it changed, so calls can nest inside new ItemStack expressions.
     */
    private static ItemStack slotted(ItemStack stack, int slot) {
        ColoredIngotItem.setColorSlot(stack, slot);
        return stack;
    }

    @Test
    void itemsAndBlocksAreTintedByTheirColour() {
        ItemStack gold = slotted(new ItemStack(ModItems.COLORED_GOLD_INGOT.get()), 1);
        // Slot 1 gives a different colour per metal: gold 0xF8D020 and diamond 0x80D0FF.
        assertEquals(0xF8D020, tint(gold, 0));
        assertEquals(0xFFFFFF, tint(gold, 1));
        assertEquals(0x80D0FF, tint(slotted(new ItemStack(ModItems.COLORED_DIAMOND_INGOT.get()), 1), 0));
        assertEquals(0xC8A830, tint(slotted(new ItemStack(ModItems.COLORED_COPPER_RAIL.get()), 2), 0));
        assertEquals(0x80C0FF, tint(new ItemStack(ModItems.ZIPP_ELYTRA.get()), 0));
        assertEquals(0x402060, tint(new ItemStack(ModItems.SPACE_ELYTRA.get()), 0));
        assertEquals(0xFFFFFF, tint(new ItemStack(ModItems.SPACE_ELYTRA.get()), 1));
        ItemStack torch = new ItemStack(ModItems.COLORED_TORCH.get());
        ColoredTorchItem.setColor(torch, 0x123456);
        assertEquals(0x123456, tint(torch, 0));
        ItemStack block = slotted(new ItemStack(ModItems.COLORED_INGOT_BLOCK.get()), 1);
        // Stores "Copper" under the key "Metal"; the placed block with METAL 2 and SLOT 1 gives
        // the same 0xCF7847.
        block.m_41784_().m_128359_("Metal", "Copper");
        assertEquals(0xCF7847, tint(block, 0));

        BlockState ingotBlock = ModBlocks.COLORED_INGOT_BLOCK.get().m_49966_()
                .m_61124_(ColoredIngotBlock.METAL, 2).m_61124_(ColoredIngotBlock.SLOT, 1);
        assertEquals(0xCF7847, blockTint(ingotBlock, 0));
        BlockState reader = ModBlocks.REDSTONE_READER.get().m_49966_().m_61124_(RedstoneReaderBlock.POWER, 6);
        // POWER 6 tints layer 0 as 0xAA5588 and leaves layer 1 white.
        assertEquals(0xAA5588, blockTint(reader, 0));
        assertEquals(0xFFFFFF, blockTint(reader, 1));
        assertFalse(assertInstanceOf(BoatRenderer.class, mc.entityRenderers.get(ModEntities.PRAWO_JAZDY_BOAT.get())).chested);
    }

    @Test
    void stacksWithoutAUsableColourStayWhite() {
        // Each stack falls back to white: a sword with no slot, slot 12 on an iron ingot, and an
        // ingot block stack with neither a slot nor a Metal tag.
        assertEquals(0xFFFFFF, tint(new ItemStack(ModItems.COLORED_IRON_SWORD.get()), 0));
        assertEquals(0xFFFFFF, tint(slotted(new ItemStack(ModItems.COLORED_IRON_INGOT.get()), 12), 0));
        assertEquals(0xFFFFFF, tint(new ItemStack(ModItems.COLORED_INGOT_BLOCK.get()), 0));
    }

    /** Right-clicks a placed upgrader, then puts a gold ingot in its input. */
    private static IngotUpgraderMenu openUpgraderOverGold() {
        var world = StandInLauncher.load().overworld();
        BlockPos pos = new BlockPos(0, 70, 0);
        world.m_7731_(pos, ModBlocks.INGOT_UPGRADER.get().m_49966_(), 3);
        BlockState state = world.m_8055_(pos);
        // A main-hand use by the shared player; the cast below needs it to have left an
        // IngotUpgraderMenu in player.f_36096_, or it throws ClassCastException.
        state.m_60734_().m_6227_(state, world, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
        player.f_36096_.f_38839_.get(0).m_5852_(new ItemStack(Items.f_42417_));
        return (IngotUpgraderMenu) player.f_36096_;
    }

    private static GuiGraphics.Text text(GuiGraphics g, String s) {
        // orElseThrow raises NoSuchElementException when nothing matches, so a bare call asserts
        // that the text was drawn.
        return g.texts.stream().filter(t -> t.text().equals(s)).findFirst().orElseThrow();
    }

    @Test
    void upgraderScreenShowsTheChosenColourAndItsCost() {
        openUpgraderOverGold();
        assertInstanceOf(IngotUpgraderScreen.class, mc.screen);
        mc.pressKey(GLFW.GLFW_KEY_I);
        mc.pressKey(GLFW.GLFW_KEY_5);
        // With Items.f_42415_ at index 3 the name is white and the cost cyan; once that stack is
        // emptied both turn 0xFF5555.
        player.m_150109_().f_35974_.set(3, new ItemStack(Items.f_42415_));
        GuiGraphics g = mc.renderScreen();
        GuiGraphics.Blit anvil = g.blits.get(0);
        assertEquals("textures/gui/container/anvil.png", anvil.texture().m_135815_());
        assertEquals(0xFFFFFF, text(g, "Rose Gold").colour());
        GuiGraphics.Text title = text(g, "Ingot Upgrader");
        // The title is drawn 60 right and 6 down from the anvil background's corner.
        assertEquals(List.of(anvil.x() + 60, anvil.y() + 6), List.of(title.x(), title.y()));
        GuiGraphics.Text cost = text(g, "Cost: 1 ◆");
        // The cost is right-aligned: x plus its m_92895_ width ends 6 pixels left of anvil.x() +
        // 176, at y offset 69.
        assertEquals(List.of(anvil.x() + 176 - 6, anvil.y() + 69, 0x55FFFF),
                List.of(cost.x() + mc.font.m_92895_(cost.text()), cost.y(), cost.colour()));
        text(g, "Release I to cancel");

        player.m_150109_().f_35974_.set(3, ItemStack.f_41583_);
        mc.releaseKey(GLFW.GLFW_KEY_I);
        g = mc.renderScreen();
        assertEquals(0xFF5555, text(g, "Rose Gold").colour());
        assertEquals(0xFF5555, text(g, "Cost: 1 ◆").colour());
        text(g, "I + [1-9]");
    }

    @Test
    void digitsSelectAColourOnlyWhileIIsHeld() {
        IngotUpgraderMenu menu = openUpgraderOverGold();
        assertFalse(mc.pressKey(GLFW.GLFW_KEY_3));
        assertEquals(-1, menu.getSelectedSlot());
        assertFalse(mc.renderScreen().texts.stream().anyMatch(t -> t.text().equals("White Gold")));
        assertTrue(mc.pressKey(GLFW.GLFW_KEY_I));
        mc.pressKey(GLFW.GLFW_KEY_3);
        assertEquals(2, menu.getSelectedSlot());
        mc.pressKey(GLFW.GLFW_KEY_0);
        assertEquals(9, menu.getSelectedSlot());
        mc.releaseKey(GLFW.GLFW_KEY_I);
        mc.pressKey(GLFW.GLFW_KEY_1);
        assertEquals(9, menu.getSelectedSlot());
    }

    /** Glides one client tick with the given chest item and motion, looking at that pitch. */
    private static Vec3 glide(ItemStack chest, boolean gliding, Vec3 motion, float pitch) {
        // Sets the chest item, glide flag, motion and pitch before one tick, so the result does
        // not depend on what an earlier test left on the shared player.
        player.m_8061_(EquipmentSlot.CHEST, chest);
        player.setFallFlying(gliding);
        player.m_20256_(motion);
        player.m_146926_(pitch);
        mc.tick();
        return player.m_20184_();
    }

    @Test
    void zippElytraSpeedsUpAGlideToTheCap() {
        ItemStack zipp = new ItemStack(ModItems.ZIPP_ELYTRA.get());
        Vec3 v = glide(zipp, true, new Vec3(0.3, -0.1, 0.4), 0);
        // The horizontal speed of (0.3, 0.4) rises from 0.5 to 0.5075, a 1.5% boost, keeping the
        // 3:4 direction (x/z 0.75) and leaving y alone.
        assertEquals(0.5075, v.m_165924_(), 1e-9);
        assertEquals(0.75, v.f_82479_ / v.f_82481_, 1e-9);
        assertEquals(-0.1, v.f_82480_, 1e-9);
        // A glide already at 2.0 is cut back to the 1.5 cap, not just left unboosted.
        assertEquals(1.5, glide(zipp, true, new Vec3(2.0, 0, 0), 0).m_165924_(), 1e-9);
        // At 1.49 the boost reaches the 1.5 cap, and pitch -30 lifts y to 1.5 x 0.35 x 0.5236 ≈
        // 0.2749; pitch 30 leaves y at 0.
        assertEquals(1.5 * 0.35 * Math.toRadians(30), glide(zipp, true, new Vec3(1.49, 0, 0), -30).f_82480_, 1e-9);
        assertEquals(0, glide(zipp, true, new Vec3(1.0, 0, 0), 30).f_82480_, 1e-9);
    }

    @Test
    void onlyAGlideWithTheZippElytraIsBoosted() {
        Vec3 start = new Vec3(0.3, 0, 0.4);
        // assertSame shows the motion object itself is kept, not replaced by an equal copy.
        assertSame(start, glide(new ItemStack(ModItems.ZIPP_ELYTRA.get()), false, start, -30));
        assertSame(start, glide(new ItemStack(ModItems.SPACE_ELYTRA.get()), true, start, -30));
        assertSame(Vec3.f_82478_, glide(new ItemStack(ModItems.ZIPP_ELYTRA.get()), true, Vec3.f_82478_, -30));
    }

    /**
     * Copies DRAWN because the next renderFrame clears and refills that shared list.
     */
    private static List<BufferUploader.Draw> frameAt(double y) {
        player.m_6034_(0, y, 0);
        mc.renderFrame();
        return List.copyOf(BufferUploader.DRAWN);
    }

    @Test
    void skyDarkensOverTheLast500BlocksBelow100000() {
        // 99,800 is 300 blocks into the 500-block band starting at 99,500, so alpha is 300/500 =
        // 0.6.
        List<BufferUploader.Draw> drawn = frameAt(99_800);
        assertEquals(1, drawn.size());
        BufferUploader.Draw quad = drawn.get(0);
        assertTrue(quad.blend() && !quad.depthMask());
        assertEquals(4, quad.buffer().vertices().size());
        for (BufferBuilder.Vertex v : quad.buffer().vertices()) {
            assertEquals(List.of(0f, 0f, 0f, 0.6f), List.of(v.red(), v.green(), v.blue(), v.alpha()));
            // Each corner lands on screen under the projection it is drawn with.
            Vector4f clip = quad.projection().transform(new Vector4f((float) v.x(), (float) v.y(), (float) v.z(), 1));
            // A positive w, with x, y and z each within ±w, puts the corner inside the clip
            // volume.
            assertTrue(clip.w > 0 && Math.abs(clip.x) <= clip.w && Math.abs(clip.y) <= clip.w && Math.abs(clip.z) <= clip.w, clip::toString);
        }
        // After the overlay, depth writes, blending and the level's projection are back as before,
        // so later stages draw with unchanged state.
        assertTrue(RenderSystem.isDepthMaskEnabled() && !RenderSystem.isBlendEnabled());
        assertEquals(Minecraft.PROJECTION, RenderSystem.getProjectionMatrix());
        BufferUploader.DRAWN.clear();
        // Posting AFTER_SKY alone draws the one overlay, so that stage is the one that draws it.
        mc.renderStage(Stage.AFTER_SKY);
        assertEquals(1, BufferUploader.DRAWN.size());
        // Far above 100,000 the alpha stops at 1.0; at 99,500 nothing is drawn at all.
        assertEquals(1.0f, frameAt(150_000).get(0).buffer().vertices().get(0).alpha());
        assertTrue(frameAt(99_500).isEmpty());
    }
}
