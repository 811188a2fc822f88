/*
 * When f_46443_ is false, fills a stepped stack of one block type around the position next to the
 * clicked face. That is a 5 by 5 layer at the base, 3 by 3 above it, then single blocks at heights
 * 2 and 3, so at most 36 positions. A position is replaced only if its current state passes
 * m_60795_ or is one of six listed blocks. The player then gets a message, and the stack shrinks
 * by one unless f_35937_ is set.
 */
package com.valderel.variousitems.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PurpleMountainItem extends Item {

    private static final Block MOUNTAIN_BLOCK = Blocks.f_50516_;

    public PurpleMountainItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // SUCCESS returns before anything is read, so every change comes from the other branch.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        Player player = context.m_43723_();
        if (player == null) return InteractionResult.PASS;

        BlockPos clicked = context.m_8083_();
        Direction face = context.m_43719_();
        BlockPos base = clicked.m_121945_(face);
        ItemStack stack = context.m_43722_();

        // The layers sit at different heights and never share a position, so the order of these
        // calls does not change which positions are written.
        placeLayer(level, base, 0, 2);
        placeLayer(level, base, 1, 1);
        placeLayer(level, base, 2, 0);
        placeLayer(level, base, 3, 0);

        if (player != null) {
            player.m_5661_(Component.m_237113_("§dA purple mountain rises from the ground!"), true);
        }

        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return InteractionResult.CONSUME;
    }

    private static void placeLayer(Level level, BlockPos base, int yOffset, int radius) {
        // Cells run from -radius to radius on x and z, (2r + 1) squared in all: radius 2 gives 25,
        // and radius 0 gives only the centre.
        BlockPos layerPos = base.m_6630_(yOffset);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos pos = layerPos.m_7918_(x, 0, z);
                BlockState existing = level.m_8055_(pos);
                // Any other block stays where it is, so a layer can come out with gaps.
                if (existing.m_60795_()
                    || existing.m_60734_() == Blocks.f_50440_
                    || existing.m_60734_() == Blocks.f_50493_
                    || existing.m_60734_() == Blocks.f_50069_
                    || existing.m_60734_() == Blocks.f_50125_
                    || existing.m_60734_() == Blocks.f_50359_
                    || existing.m_60734_() == Blocks.f_50034_) {
                    // Flag 3 here, unlike the 18 in AntiGravityBlockItem.
                    level.m_7731_(pos, MOUNTAIN_BLOCK.m_49966_(), 3);
                }
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The two fixed lines come before whatever the parent adds.
        tooltip.add(Component.m_237113_("§dCreates a small purple mountain"));
        tooltip.add(Component.m_237113_("§7\"The mountains are alive with the sound of purple!\""));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return Component.m_237113_("Purple Mountain");
    }
}
