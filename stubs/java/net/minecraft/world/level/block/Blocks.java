// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, registered under minecraft: when this class loads. */
public class Blocks {
    /**
     * Every block here but the note block is a plain Block, so none acts like the game's own: sand
     * and gravel don't fall, grass doesn't spread, water is no fluid, and concrete powder never
     * sets into concrete beside water.
     */
    public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().air()));
    public static final Block f_50069_ = reg("stone", solid(0x707070, SoundType.STONE));
    public static final Block f_50440_ = reg("grass_block", solid(0x7FB238, SoundType.GRASS));
    public static final Block f_50493_ = reg("dirt", solid(0x976D4D, SoundType.GRAVEL));
    public static final Block f_49992_ = reg("sand", solid(0xF7E9A3, SoundType.f_56746_));
    public static final Block f_49994_ = reg("gravel", solid(0x707070, SoundType.GRAVEL));
    public static final Block f_49990_ = reg("water", new Block(Properties.m_284310_().m_284180_(new MapColor(0x4040FF)).m_60910_().replaceable()));
    public static final Block f_50065_ = reg("note_block", new NoteBlock(Properties.m_284310_().m_284180_(new MapColor(0x8F7748)).m_60918_(SoundType.WOOD)));
    /**
     * Neither torch gives off light here, since Properties has no light level, while the game's
     * torches emit light level 14.
     */
    public static final Block f_50081_ = reg("torch", new Block(Properties.m_284310_().m_60910_().m_60918_(SoundType.WOOD)));
    public static final Block f_50082_ = reg("wall_torch", new Block(Properties.m_284310_().m_60910_().m_60918_(SoundType.WOOD)));
    public static final Block f_50034_ = reg("grass", new Block(Properties.m_284310_().m_284180_(new MapColor(0x7FB238)).m_60910_().replaceable().m_60918_(SoundType.GRASS)));
    public static final Block f_50359_ = reg("tall_grass", new Block(Properties.m_284310_().m_284180_(new MapColor(0x7FB238)).m_60910_().replaceable().m_60918_(SoundType.GRASS)));
    public static final Block f_50125_ = reg("snow", new Block(Properties.m_284310_().m_284180_(new MapColor(0xFFFFFF)).replaceable().m_60918_(SoundType.SNOW)));
    public static final Block f_50127_ = reg("snow_block", solid(0xFFFFFF, SoundType.SNOW));
    public static final Block f_50126_ = reg("ice", solid(0xA0A0FF, SoundType.GLASS));
    public static final Block f_50354_ = reg("packed_ice", solid(0xA0A0FF, SoundType.GLASS));
    public static final Block f_50568_ = reg("blue_ice", solid(0xA0A0FF, SoundType.GLASS));
    public static final Block f_152499_ = reg("powder_snow", new Block(Properties.m_284310_().m_284180_(new MapColor(0xFFFFFF)).m_60910_().m_60918_(SoundType.SNOW)));

    // Concrete powders and the concretes they set into, white to black
    public static final Block f_50506_ = powder("white", 0xFFFFFF);
    public static final Block f_50507_ = powder("orange", 0xD87F33);
    public static final Block f_50508_ = powder("magenta", 0xB24CD8);
    public static final Block f_50509_ = powder("light_blue", 0x6699D8);
    public static final Block f_50510_ = powder("yellow", 0xE5E533);
    public static final Block f_50511_ = powder("lime", 0x7FCC19);
    public static final Block f_50512_ = powder("pink", 0xF27FA5);
    public static final Block f_50513_ = powder("gray", 0x4C4C4C);
    public static final Block f_50514_ = powder("light_gray", 0x999999);
    public static final Block f_50515_ = powder("cyan", 0x4C7F99);
    public static final Block f_50516_ = powder("purple", 0x7F3FB2);
    public static final Block f_50517_ = powder("blue", 0x334CB2);
    public static final Block f_50518_ = powder("brown", 0x664C33);
    public static final Block f_50519_ = powder("green", 0x667F33);
    public static final Block f_50573_ = powder("red", 0x993333);
    public static final Block f_50574_ = powder("black", 0x191919);
    public static final Block f_50542_ = concrete("white", 0xFFFFFF);
    public static final Block f_50543_ = concrete("orange", 0xD87F33);
    public static final Block f_50544_ = concrete("magenta", 0xB24CD8);
    public static final Block f_50545_ = concrete("light_blue", 0x6699D8);
    public static final Block f_50494_ = concrete("yellow", 0xE5E533);
    public static final Block f_50495_ = concrete("lime", 0x7FCC19);
    public static final Block f_50496_ = concrete("pink", 0xF27FA5);
    public static final Block f_50497_ = concrete("gray", 0x4C4C4C);
    public static final Block f_50498_ = concrete("light_gray", 0x999999);
    public static final Block f_50499_ = concrete("cyan", 0x4C7F99);
    public static final Block f_50500_ = concrete("purple", 0x7F3FB2);
    public static final Block f_50501_ = concrete("blue", 0x334CB2);
    public static final Block f_50502_ = concrete("brown", 0x664C33);
    public static final Block f_50503_ = concrete("green", 0x667F33);
    public static final Block f_50504_ = concrete("red", 0x993333);
    public static final Block f_50505_ = concrete("black", 0x191919);

    /**
     * Every block built here gets hardness and blast resistance 1.5 and needs no tool, where the
     * game's values differ by block, stone for one resisting blasts at 6.0 and dropping only when
     * mined with a pickaxe.
     */
    private static Block solid(int color, SoundType sound) {
        return new Block(Properties.m_284310_().m_284180_(new MapColor(color)).m_60978_(1.5f).m_60918_(sound));
    }

    private static Block powder(String colour, int mapColor) {
        return reg(colour + "_concrete_powder", new Block(Properties.m_284310_().m_284180_(new MapColor(mapColor)).m_60978_(0.5f).m_60918_(SoundType.f_56746_)));
    }

    private static Block concrete(String colour, int mapColor) {
        return reg(colour + "_concrete", solid(mapColor, SoundType.STONE));
    }

    private static Block reg(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
