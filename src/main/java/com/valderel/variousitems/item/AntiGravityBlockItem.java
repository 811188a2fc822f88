/*
 * Item that, used on a block face, writes its targetBlock into the neighbouring position on that
 * face. It then plays that block's sound, bursts six dust particles tinted with a colour packed in
 * the block, and takes one from the stack. When f_46443_ is set it returns SUCCESS before any
 * change, so all writing happens in the other branch. Placement passes flags 2 | 16, which is 18,
 * not the 3 that PurpleMountainItem uses.
 */
package com.valderel.variousitems.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class AntiGravityBlockItem extends Item {

    /**
     * Fixed per instance; it supplies the placed state, the sound, the particle colour and the
     * tooltip name.
     */
    private final Block targetBlock;

    public AntiGravityBlockItem(Block target, Properties properties) {
        super(properties);
        this.targetBlock = target;
    }

    public Block getTargetBlock() {
        return targetBlock;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        // A context without a player passes before any position or state is read.
        if (player == null) return InteractionResult.PASS;

        BlockPos clicked = context.m_8083_();
        Direction face = context.m_43719_();
        BlockPos target = clicked.m_121945_(face);
        ItemStack stack = context.m_43722_();

        BlockState existing = level.m_8055_(target);
        // Proceeds only if one of the two checks on the state already at target holds; otherwise
        // PASS leaves that position untouched.
        if (!existing.m_60795_() && !existing.m_247087_()) {
            return InteractionResult.PASS;
        }

        // The ServerLevel cast further down relies on this return, since only the other branch
        // reaches it.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // The placement state is worked out for target, the position written, not the clicked block.
        BlockState state = targetBlock.m_5573_(new BlockPlaceContext(level, player, context.m_43724_(), stack,
                new BlockHitResult(new Vec3(target.m_123341_() + 0.5, target.m_123342_() + 0.5, target.m_123343_() + 0.5),
                        face, target, false)));
        level.m_7731_(target, state, 2 | 16);

        SoundType sound = targetBlock.m_49962_(state);
        // Volume (v + 1) / 2 maps 1.0 to 1.0 and 0.5 to 0.75; pitch is scaled by 0.8, so 1.0
        // becomes 0.8.
        level.m_5594_(null, target, sound.m_56777_(), SoundSource.BLOCKS,
            (sound.m_56773_() + 1.0F) / 2.0F, sound.m_56774_() * 0.8F);

        int packed = targetBlock.m_284356_().f_283871_;
        // Splits the int as 0xRRGGBB into floats from 0 to 1 and ignores the top byte: 0x7F3300
        // gives about 0.498, 0.2 and 0.0.
        float r = ((packed >> 16) & 0xFF) / 255.0f;
        float g = ((packed >> 8) & 0xFF) / 255.0f;
        float b = (packed & 0xFF) / 255.0f;
        // Each offset is (random - 0.5) * 0.8 from the block centre, so a draw in [0,1) lands
        // within 0.4 of it. Velocities use 0.04, so each axis stays within 0.02. This runs on the
        // server, so each is sent to the clients: a count of 0 takes the three values as its velocity.
        for (int i = 0; i < 6; i++) {
            double px = target.m_123341_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.8;
            double py = target.m_123342_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.8;
            double pz = target.m_123343_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.8;
            ((ServerLevel) level).m_8767_(new DustParticleOptions(new Vector3f(r, g, b), 1.2f),
                px, py, pz, 0, (level.f_46441_.m_188500_() - 0.5) * 0.04,
                (level.f_46441_.m_188500_() - 0.5) * 0.04, (level.f_46441_.m_188500_() - 0.5) * 0.04, 1.0);
        }

        // The stack shrinks only when f_35937_ on m_150110_ is false, but CONSUME is returned
        // either way.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return InteractionResult.CONSUME;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The name comes from targetBlock, so each instance's tooltip names its own block.
        String name = targetBlock.m_49954_().getString();
        tooltip.add(Component.m_237113_("§7Places " + name + " (no gravity)"));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
