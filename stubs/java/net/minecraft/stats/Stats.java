// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>();
}
