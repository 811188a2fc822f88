package com.valderel.variousitems.block;

import com.valderel.variousitems.ingotupgrader.ColoredIngotItem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ingot block whose metal and color slot are stored in the block state.
 * metal: 0=Iron,  1=Gold, 2=Copper, 3=Netherite, 4=Diamond, 5=Emerald, 6=WroughtIron, 7=OxidizedCopper, 8=PinkedIron, 9=WeatheredCopper
 * slot: color slot 0-9
 */
public class ColoredIngotBlock extends Block {

    /**
     * Bounds 0–9 match the ten METAL_NAMES entries; colorForState indexes that array with METAL
     * directly.
     */
    public static final IntegerProperty METAL = IntegerProperty.m_61631_("metal", 0, 9);
    public static final IntegerProperty SLOT  = IntegerProperty.m_61631_("slot", 0, 9);

    private static final String[] METAL_NAMES = {
        "Iron", "Gold", "Copper", "Netherite", "Diamond", "Emerald", "WroughtIron", "OxidizedCopper", "PinkedIron", "WeatheredCopper"
    };

    public ColoredIngotBlock(BlockBehaviour.Properties props) {
        super(props);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(METAL, 0).m_61124_(SLOT, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(METAL, SLOT);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state,
                            LivingEntity placer, ItemStack stack) {
        // Slots outside 0–9 leave the placed state as it is.
        int color = ColoredIngotItem.getColorSlot(stack);
        if (color < 0 || color > 9) return;
        int metal = metalIndexFromStack(stack);
        // Fall back to the NBT metal name when the registry ID gives no specific match
        if (metal == 0) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null && tag.m_128441_("Metal")) {
                String metalName = tag.m_128461_("Metal");
                for (int i = 0; i < METAL_NAMES.length; i++) {
                    if (METAL_NAMES[i].equals(metalName)) { metal = i; break; }
                }
            }
        }
        level.m_7731_(pos, state.m_61124_(METAL, metal).m_61124_(SLOT, color), 3);
    }

    /** Plays the note of the note block below when it starts receiving a redstone signal. */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos,
                                Block neighbourBlock, BlockPos neighbourPos, boolean moved) {
        if (level.f_46443_) return;
        // Reacts only to updates coming from the block directly below.
        if (!neighbourPos.equals(pos.m_7495_())) return;

        BlockState below = level.m_8055_(neighbourPos);
        // Per the comment above, these checks pick the update in which a signal starts: the note
        // block has just marked itself powered and is the block that changed, so a held signal
        // does not replay the note.
        if (below.m_60713_(Blocks.f_50065_)
                && neighbourBlock == Blocks.f_50065_
                && level.m_276867_(neighbourPos)
                && below.m_61143_(NoteBlock.f_55012_)) {
            int note = below.m_61143_(NoteBlock.f_55013_);
            NoteBlockInstrument inst =
                    below.m_61143_(NoteBlock.f_55011_);
            // e.g. note 0 gives 0.5, note 12 gives 1.0, note 24 gives 2.0.
            float pitch = (float) Math.pow(2.0, (note - 12) / 12.0);
            level.m_214150_(null,
                    neighbourPos.m_123341_() + 0.5, neighbourPos.m_123342_() + 0.5, neighbourPos.m_123343_() + 0.5,
                    inst.m_263188_().m_203334_(),
                    SoundSource.RECORDS, 3.0f, pitch, level.f_46441_.m_188505_());
        }
    }

    /**
     * Order matters: specific names come before "copper", or "oxidized_copper_ingot" would yield
     * 2; "gold" is checked first, so an id holding both words counts as gold.
     */
    private static int metalIndexFromStack(ItemStack stack) {
        String id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
        // Check more-specific names before generic ones
        if (id.contains("gold"))                return 1;
        if (id.contains("wrought_iron"))        return 6;
        if (id.contains("oxidized_copper"))     return 7;
        if (id.contains("pinked_iron"))         return 8;
        if (id.contains("weathered_copper"))    return 9;
        if (id.contains("copper"))              return 2;
        if (id.contains("netherite"))           return 3;
        if (id.contains("diamond"))             return 4;
        if (id.contains("emerald"))             return 5;
        // Iron and any unrecognised id both give 0, which triggers the NBT fallback on placement.
        return 0; // iron / default
    }

    /** Reconstruct tint from block state without a BlockEntity. */
    public static int colorForState(BlockState state) {
        int metal = state.m_61143_(METAL);
        int color = state.m_61143_(SLOT);
        return ColoredIngotItem.getColorForMetal(METAL_NAMES[metal], color);
    }

    /**
     * Tint color derived from an ingot ItemStack.
     * Reads Metal from NBT first; otherwise falls back to registry ID detection.
     */
    public static int colorForStack(ItemStack stack) {
        int slot = ColoredIngotItem.getColorSlot(stack);
        // White, meaning no tint, for stacks without a valid slot.
        if (slot < 0 || slot > 9) return 0xFFFFFF;

        // Use the metal name stored in NBT when present.
        CompoundTag tag = stack.m_41783_();
        // Unlike placement, NBT wins over the registry id here.
        if (tag != null && tag.m_128441_("Metal")) {
            return ColoredIngotItem.getColorForMetal(tag.m_128461_("Metal"), slot);
        }

        // Otherwise detect metal from the item registry ID.
        String metalName = "Iron";
        String id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
        if      (id.contains("gold"))                metalName = "Gold";
        else if (id.contains("wrought_iron"))        metalName = "WroughtIron";
        else if (id.contains("oxidized_copper"))     metalName = "OxidizedCopper";
        else if (id.contains("pinked_iron"))         metalName = "PinkedIron";
        else if (id.contains("weathered_copper"))    metalName = "WeatheredCopper";
        else if (id.contains("copper"))              metalName = "Copper";
        else if (id.contains("netherite"))           metalName = "Netherite";
        else if (id.contains("diamond"))             metalName = "Diamond";
        else if (id.contains("emerald"))             metalName = "Emerald";

        return ColoredIngotItem.getColorForMetal(metalName, slot);
    }
}
