// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.NoteBlockEvent;

/** The note block, stood in by its properties and the host's part when one plays. */
public class NoteBlock extends Block {
    public static final EnumProperty<NoteBlockInstrument> f_55011_ = EnumProperty.create("instrument", NoteBlockInstrument.class);
    public static final BooleanProperty f_55012_ = BooleanProperty.m_61465_("powered");
    public static final IntegerProperty f_55013_ = IntegerProperty.m_61631_("note", 0, 24);

    public NoteBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_55012_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55011_, f_55012_, f_55013_);
    }

    /**
     * As the game's: when its signal starts or stops it writes POWERED (which tells the neighbours),
     * playing first when it starts and the space above is air.
     */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        boolean powered = level.m_276867_(pos);
        if (powered == state.m_61143_(f_55012_)) return;
        if (powered && level.m_8055_(pos.m_7494_()).m_60795_()) play(level, pos);
        level.m_7731_(pos, state.m_61124_(f_55012_, powered), 3);
    }

    /**
     * The note block at pos plays: posts NoteBlockEvent.Play on the game bus, then plays the vanilla
     * note (pitch 2^((note - 12) / 12)) unless the event was cancelled. False when it was.
     */
    public static boolean play(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (MinecraftForge.EVENT_BUS.post(new NoteBlockEvent.Play(level, pos, state))) return false;
        float pitch = (float) Math.pow(2.0, (state.m_61143_(f_55013_) - 12) / 12.0);
        level.m_5594_(null, pos, state.m_61143_(f_55011_).m_263188_().m_203334_(), SoundSource.RECORDS, 3.0f, pitch);
        return true;
    }
}
