// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor f_283906_ = new MapColor(0xA7A7A7);
    public static final MapColor f_283889_ = new MapColor(0x7F3FB2);

    public final int f_283871_;

    public MapColor(int col) { this.f_283871_ = col; }
}
