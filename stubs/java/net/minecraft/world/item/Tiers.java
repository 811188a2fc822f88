// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.Ingredient;

/** The vanilla tool tiers the stand-in's vanilla swords are made of. */
public enum Tiers implements Tier {
    /**
     * Stone repairs with nothing here, not with the game's stone tool materials.
     */
    STONE(131, 4.0f, 1.0f, 5, 1, () -> Ingredient.m_43929_()),
    IRON(250, 6.0f, 2.0f, 14, 2, () -> Ingredient.m_43929_(Items.f_42416_)),
    DIAMOND(1561, 8.0f, 3.0f, 10, 3, () -> Ingredient.m_43929_(Items.f_42415_)),
    GOLD(32, 12.0f, 0.0f, 22, 0, () -> Ingredient.m_43929_(Items.f_42417_)),
    NETHERITE(2031, 9.0f, 4.0f, 15, 4, () -> Ingredient.m_43929_(Items.f_42418_));

    private final int uses, enchantability, level;
    private final float speed, damage;
    private final Supplier<Ingredient> repair;

    Tiers(int uses, float speed, float damage, int enchantability, int level, Supplier<Ingredient> repair) {
        this.uses = uses; this.speed = speed; this.damage = damage;
        this.enchantability = enchantability; this.level = level; this.repair = repair;
    }

    @Override public int m_6609_() { return uses; }
    @Override public float m_6624_() { return speed; }
    @Override public float m_6631_() { return damage; }
    @Override public int m_6601_() { return enchantability; }
    @Override public int m_6604_() { return level; }
    @Override public Ingredient m_6282_() { return repair.get(); }
}
