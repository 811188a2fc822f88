// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, and a block item for each vanilla block, registered under minecraft:. */
public class Items {
    public static final Item f_41852_ = reg("air", new AirItem());
    public static final Item f_42415_ = reg("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = reg("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_151052_ = reg("copper_ingot", new Item(new Item.Properties()));
    public static final Item f_42418_ = reg("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42398_ = reg("stick", new Item(new Item.Properties()));
    public static final Item f_42425_ = reg("stone_sword", new SwordItem(Tiers.STONE, 3, -2.4f, new Item.Properties()));
    public static final Item f_42383_ = reg("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4f, new Item.Properties()));
    public static final Item f_42430_ = reg("golden_sword", new SwordItem(Tiers.GOLD, 3, -2.4f, new Item.Properties()));
    public static final Item f_42388_ = reg("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties()));
    public static final Item f_42393_ = reg("netherite_sword", new SwordItem(Tiers.NETHERITE, 3, -2.4f, new Item.Properties()));
    public static final Item f_42000_ = reg("torch", new StandingAndWallBlockItem(Blocks.f_50081_, Blocks.f_50082_, new Item.Properties(), Direction.DOWN));

    static {
        List<Block> skipped = List.of(Blocks.f_50016_, Blocks.f_49990_, Blocks.f_50082_);
        // Unlike the game, which declares each item itself, every block registered by now, bar
        // those skipped, gets a plain block item under its own id; blocks registered later get
        // none.
        for (Map.Entry<ResourceLocation, Block> e : List.copyOf(ForgeRegistries.BLOCKS.getEntries())) {
            Block block = e.getValue();
            if (!skipped.contains(block) && !Item.BY_BLOCK.containsKey(block)) {
                ForgeRegistries.ITEMS.register(e.getKey(), new BlockItem(block, new Item.Properties()));
            }
        }
    }

    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }

    private static class AirItem extends Item {
        AirItem() { super(new Item.Properties()); }
    }
}
