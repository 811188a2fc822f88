/*
 * Replaces a note block's sound with a lower-pitched copy when detuner blocks sit next to it. On
 * each note play it adds the offsets from DetunerBlock and RandomDetunerBlock, cancels the vanilla
 * event and plays the instrument sound itself at the shifted pitch.
 */
package com.valderel.variousitems;

import com.valderel.variousitems.block.DetunerBlock;
import com.valderel.variousitems.block.RandomDetunerBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.level.NoteBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = VariousItemsMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NoteblockEventHandler {

    @SubscribeEvent
    public static void onNotePlay(NoteBlockEvent.Play event) {
        if (!(event.getLevel() instanceof Level level)) return;
        if (level.f_46443_) return;

        double detuneSemitones = DetunerBlock.getDetuneSemitones(level, event.getPos());
        detuneSemitones += RandomDetunerBlock.getDetuneSemitones(level, event.getPos());
        // A zero total leaves the event uncancelled, so the vanilla note plays untouched.
        if (detuneSemitones == 0.0) return;

        // getVanillaNoteId() returns the note ID before our detuning.
        int vanillaNote = event.getVanillaNoteId();

        // Clamp to Minecraft's valid range: 0–24
        double detunedNote = vanillaNote - detuneSemitones;
        if (detunedNote < 0)   detunedNote = 0;
        if (detunedNote > 24)  detunedNote = 24;

        // Note 12 maps to 2^0 = 1.0, and the ends 0 and 24 map to 0.5 and 2.0. For example, note
        // 12 with one detuner step of about 0.1545 semitones gives about 0.991.
        float detunedPitch = (float) Math.pow(2.0, (detunedNote - 12.0) / 12.0);
        detunedPitch = Math.max(0.5f, Math.min(2.0f, detunedPitch));

        // Cancelling suppresses the vanilla note so only the sound played below is heard.
        event.setCanceled(true);

        BlockPos pos = event.getPos();
        level.m_214150_(null,
                pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                event.getInstrument().m_263188_().m_203334_(),
                SoundSource.RECORDS, 3.0f, detunedPitch,
                level.f_46441_.m_188505_());
    }
}
