// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC }
