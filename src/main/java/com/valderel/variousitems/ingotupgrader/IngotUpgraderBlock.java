/*
 * Opens the ingot upgrader menu. When level.f_46443_ is unset, m_6227_ gives the player the
 * MenuProvider that m_7246_ builds, and its factory creates an IngotUpgraderMenu tied to this
 * block's level and position under a fixed title.
 */
package com.valderel.variousitems.ingotupgrader;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Opens IngotUpgraderMenu when used, as the anvil opens its menu.
 */
public class IngotUpgraderBlock extends Block {

    private static final Component TITLE = Component.m_237115_("container.variousitems.ingot_upgrader");

    public IngotUpgraderBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // When level.f_46443_ is set, the call ends with SUCCESS and opens nothing. Only the other
        // branch reaches the player, and it answers CONSUME, which is the result UpgraderTest
        // expects.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        player.m_5893_(state.m_60750_(level, pos));
        return InteractionResult.CONSUME;
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        // The ContainerLevelAccess ties the menu to this level and position. UpgraderTest shows
        // the menu stops passing its m_6875_ check once this spot becomes air.
        return new SimpleMenuProvider((id, inv, p) ->
                new IngotUpgraderMenu(id, inv, ContainerLevelAccess.m_39289_(level, pos)), TITLE);
    }
}
