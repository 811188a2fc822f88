// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** One slot of a menu: a view on one slot of a container, drawn at x, y. */
public class Slot {
    private final int slot;
    public final Container container;
    public final int x;
    public final int y;
    /** Its index in the menu's slot list. */
    public int index;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_8010_(Player player) { return true; }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    public ItemStack m_7993_() { return container.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    public void m_6654_() { container.m_6596_(); }

    /** How many of this stack the slot holds at most. */
    public int getMaxStackSize(ItemStack stack) { return Math.min(container.m_6893_(), stack.m_41741_()); }

    /** Takes up to amount items out of the slot. */
    public ItemStack remove(int amount) { return container.m_7407_(slot, amount); }
}
