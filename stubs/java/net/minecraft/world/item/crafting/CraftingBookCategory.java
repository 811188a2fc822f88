// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.item.crafting;

/** The recipe book tab a crafting recipe shows under; its data name is the lower-case constant. */
public enum CraftingBookCategory {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    public String getSerializedName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
