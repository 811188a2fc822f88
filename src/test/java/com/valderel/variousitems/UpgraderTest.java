/*
 * Drives IngotUpgraderMenu as a player would. Each test reloads the game, places an upgrader at
 * POS, has a nearby player use it, and keeps the menu that opens. Items reach the input at menu
 * slot 0 by clicks from the inventory. m_6366_ with a button id picks a colour slot and fills the
 * preview at slot 1, and clicking the preview takes it.
 */
package com.valderel.variousitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valderel.variousitems.ingotupgrader.ColoredSwordItem;
import com.valderel.variousitems.ingotupgrader.IngotUpgraderMenu;
import com.valderel.variousitems.ingotupgrader.ModTiers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The ingot upgrader and the coloured swords. */
class UpgraderTest {
    private static final BlockPos POS = new BlockPos(40, 70, -40);
    private ServerLevel level;
    private Player player;
    private Inventory inv;
    private IngotUpgraderMenu menu;

    /** A player next to a freshly placed upgrader uses it. */
    @BeforeEach
    void open() {
        // Runs before every test, so each test starts with a new overworld, block, player and
        // menu.
        level = StandInLauncher.load().overworld();
        BlockState state = ModBlocks.INGOT_UPGRADER.get().m_49966_();
        level.m_7731_(POS, state, 3);
        player = new Player(level);
        player.m_6034_(40.5, 70, -38.5);
        inv = player.m_150109_();
        BlockHitResult hit = new BlockHitResult(new Vec3(40.5, 71, -39.5), Direction.UP, POS, false);
        // Calls the block's m_6227_ directly with a hit on the top face. CONSUME is the branch
        // that gives the player the menu.
        assertEquals(InteractionResult.CONSUME, state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, hit));
        menu = (IngotUpgraderMenu) player.f_36096_;
    }

    /** Puts the stack in the input by hand: picked up from hotbar slot 0 (menu slot 29), clicked into slot 0. */
    private void place(ItemStack stack) {
        inv.m_6836_(0, stack);
        // Menu slots 29, 30 and 31 reach inventory slots 0, 1 and 2. The first click picks the
        // stack up, and the second drops it on the input.
        menu.clickSlot(29, player);
        menu.clickSlot(0, player);
    }

    private ItemStack input() { return menu.f_38839_.get(0).m_7993_(); }
    private ItemStack preview() { return menu.f_38839_.get(1).m_7993_(); }

    @Test
    void upgraderPreviewsTheColouredIngot() {
        assertSame(ModMenuTypes.INGOT_UPGRADER.get(), menu.getType());
        place(new ItemStack(Items.f_42416_, 3));
        assertTrue(menu.m_6366_(player, 3));
        assertEquals("Jade Iron Ingot", preview().m_41786_().getString());
    }

    @Test
    void takingNeedsADiamondAndCostsOneDiamondAndOneInput() {
        place(new ItemStack(Items.f_42416_, 3));
        menu.m_6366_(player, 3);
        // With no diamond in the inventory, clicking the preview leaves nothing carried.
        menu.clickSlot(1, player);
        assertTrue(menu.getCarried().m_41619_());

        inv.m_6836_(20, new ItemStack(Items.f_42415_));
        inv.m_6836_(21, new ItemStack(Items.f_42415_));
        menu.clickSlot(1, player);
        assertEquals("Jade Iron Ingot", menu.getCarried().m_41786_().getString());
        // The two single diamonds in slots 20 and 21 drop from 2 to 1 in total, and the input
        // drops from 3 to 2.
        assertEquals(1, inv.m_8020_(20).m_41613_() + inv.m_8020_(21).m_41613_());
        assertEquals(2, input().m_41613_());
        assertEquals(-1, menu.getSelectedSlot());
        assertTrue(preview().m_41619_());
    }

    @Test
    void swordKeepsItsTagAndTheSameButtonClears() {
        ItemStack sword = new ItemStack(Items.f_42383_);
        sword.m_41784_().m_128359_("Enchantments", "sharpness");
        place(sword);
        menu.m_6366_(player, 5);
        assertSame(ModItems.COLORED_IRON_SWORD.get(), preview().m_41720_());
        // The string under Enchantments is carried unchanged onto the coloured sword in the
        // preview.
        assertEquals("sharpness", preview().m_41783_().m_128461_("Enchantments"));
        assertEquals(5, ColoredSwordItem.getColorSlot(preview()));

        menu.m_6366_(player, 5);
        assertTrue(preview().m_41619_());
        // Button id 10 returns false once the selection is cleared.
        assertFalse(menu.m_6366_(player, 10));
    }

    @Test
    void shiftClickFillsOnlyAnEmptyInputWithAValidItem() {
        inv.m_6836_(0, new ItemStack(Items.f_42398_));
        inv.m_6836_(1, new ItemStack(Items.f_42416_, 2));
        inv.m_6836_(2, new ItemStack(Items.f_42416_));
        // Items.f_42398_ in inventory slot 0 is refused, so the input stays empty.
        menu.quickMove(29, player);
        assertTrue(input().m_41619_());
        menu.quickMove(30, player);
        assertEquals(2, input().m_41613_());
        // no merging into an occupied input
        menu.quickMove(31, player);
        assertEquals(1, inv.m_8020_(2).m_41613_());
        assertEquals(2, input().m_41613_());
        // back out into the inventory, onto the equal stack
        menu.quickMove(0, player);
        assertTrue(input().m_41619_());
        // The input's 2 irons merge onto inventory slot 2, giving 1 + 2 = 3, not onto slot 1,
        // which was emptied earlier.
        assertEquals(3, inv.m_8020_(2).m_41613_());
    }

    @Test
    void closingReturnsTheInputAndTheMenuNeedsItsBlock() {
        place(new ItemStack(Items.f_151052_, 4));
        assertTrue(menu.m_6875_(player));
        level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
        assertFalse(menu.m_6875_(player));
        player.m_6915_();
        assertNull(player.f_36096_);
        // After m_6915_ the player's f_36096_ is null, and the 4 input items are back in inventory
        // slot 0.
        assertSame(Items.f_151052_, inv.m_8020_(0).m_41720_());
        assertEquals(4, inv.m_8020_(0).m_41613_());
    }

    @Test
    void colouredSwordCarriesItsTier() {
        SwordItem sword = ModItems.COLORED_NETHERITE_SWORD.get();
        assertSame(ModTiers.COLORED_NETHERITE, sword.m_43314_());
        // m_43299_ must equal 9.05, written as 4 + 5.05, within 1e-5.
        assertEquals(4 + 5.05f, sword.m_43299_(), 1e-5);
        assertEquals(2500, sword.getMaxDamage());
        assertTrue(sword.m_43314_().m_6282_().test(new ItemStack(Items.f_42418_)));
        assertFalse(sword.m_43314_().m_6282_().test(new ItemStack(Items.f_42416_)));
    }
}
