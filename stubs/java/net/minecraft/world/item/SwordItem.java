// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final Tier tier;
    private final float attackDamage;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties.defaultDurability(tier.m_6609_()));
        this.tier = tier;
        // Builds none of the game's attack attribute modifiers.
        this.attackDamage = attackDamageModifier + tier.m_6631_();
    }

    public Tier m_43314_() { return tier; }
    public float m_43299_() { return attackDamage; }
}
