/*
 * Five tool tiers for the coloured swords, each holding fixed numbers and a supplier for the
 * repair ingredient. Each overridden getter returns one of these fields. For the repair
 * ingredient, the supplier is called on every request.
 */
package com.valderel.variousitems.ingotupgrader;

import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModTiers implements Tier {

    /**
     * The arguments are, in order: uses, speed, attackDamageBonus, enchantability, harvestLevel
     * and repair supplier. For example, COLORED_DIAMOND has 1561 uses, speed 8.0 and a bonus of
     * 4.13.
     */
    COLORED_IRON(500, 7.5f, 3.8f, 18, 2, () -> Ingredient.m_43929_(Items.f_42416_)),
    COLORED_GOLD(128, 14.0f, 3.75f, 28, 0, () -> Ingredient.m_43929_(Items.f_42417_)),
    COLORED_COPPER(300, 6.0f, 3.76f, 12, 1, () -> Ingredient.m_43929_(Items.f_151052_)),
    COLORED_DIAMOND(1561, 8.0f, 4.13f, 14, 3, () -> Ingredient.m_43929_(Items.f_42415_)),
    COLORED_NETHERITE(2500, 10.0f, 5.05f, 20, 4, () -> Ingredient.m_43929_(Items.f_42418_));

    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantability;
    private final int harvestLevel;
    /**
     * Kept as a Supplier so that Ingredient.m_43929_ runs when the ingredient is requested rather
     * than when the enum constants are built.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModTiers(int uses, float speed, float attackDamageBonus, int enchantability, int harvestLevel,
             Supplier<Ingredient> repairIngredient) {
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantability = enchantability;
        this.harvestLevel = harvestLevel;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_6609_() { return uses; }

    @Override
    public float m_6624_() { return speed; }

    @Override
    public float m_6631_() { return attackDamageBonus; }

    @Override
    public int m_6601_() { return enchantability; }

    @Override
    public int m_6604_() { return harvestLevel; }

    /**
     * Calls the supplier again on every invocation instead of caching its result.
     */
    @Nonnull
    @Override
    public Ingredient m_6282_() {
        return repairIngredient.get();
    }
}
