// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public enum NoteBlockInstrument {
    /**
     * The game defines more instruments than these ten.
     */
    HARP("harp"), BASEDRUM("basedrum"), SNARE("snare"), HAT("hat"), BASS("bass"), FLUTE("flute"),
    BELL("bell"), GUITAR("guitar"), CHIME("chime"), XYLOPHONE("xylophone");

    private final Holder<SoundEvent> sound;

    NoteBlockInstrument(String name) { this.sound = Holder.direct(SoundEvent.of("block.note_block." + name)); }

    public Holder<SoundEvent> m_263188_() { return sound; }
}
