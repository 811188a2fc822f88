// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.eventbus.api.Cancelable;

public class NoteBlockEvent extends BlockEvent {
    private final NoteBlockInstrument instrument;
    private final int noteId;

    protected NoteBlockEvent(Level level, BlockPos pos, BlockState state) {
        super(level, pos, state);
        this.instrument = state.m_61143_(NoteBlock.f_55011_);
        this.noteId = state.m_61143_(NoteBlock.f_55013_);
    }

    public NoteBlockInstrument getInstrument() { return instrument; }
    public int getVanillaNoteId() { return noteId; }

    /** A note block is about to play; canceling it keeps the vanilla note from playing. */
    @Cancelable
    public static class Play extends NoteBlockEvent {
        public Play(Level level, BlockPos pos, BlockState state) { super(level, pos, state); }
    }
}
