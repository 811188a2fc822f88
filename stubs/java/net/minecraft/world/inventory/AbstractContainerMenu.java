// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * A menu: its slots, synced ints and the stack the player carries on the cursor. The host's clicks
 * are {@link #clickSlot} and {@link #quickMove}; closing is Player.m_6915_.
 */
public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    public final int f_38840_;
    @Nullable private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    @Nullable public MenuType<?> getType() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected DataSlot m_38895_(DataSlot slot) {
        dataSlots.add(slot);
        return slot;
    }

    public void m_6199_(Container container) { m_38946_(); }

    public boolean m_6366_(Player player, int id) { return false; }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** Closing: what the cursor still holds goes back to the player. */
    public void m_6877_(Player player) {
        if (!carried.m_41619_()) player.m_150109_().m_150079_(carried);
        carried = ItemStack.f_41583_;
    }

    /** Only one side exists here and the screen reads this menu directly, so nothing is sent. */
    public void m_38946_() {}

    /** True while the block at the access's position is that block and the player is within 8 blocks of its centre. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> {
            if (!level.m_8055_(pos).m_60713_(block)) return false;
            double dx = player.m_20185_() - (pos.m_123341_() + 0.5);
            double dy = player.m_20186_() - (pos.m_123342_() + 0.5);
            double dz = player.m_20189_() - (pos.m_123343_() + 0.5);
            return dx * dx + dy * dy + dz * dz <= 64.0;
        }, true);
    }

    /** Gives each stack of the container back to the player. */
    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            player.m_150109_().m_150079_(container.m_8016_(i));
        }
    }

    /**
     * Moves the stack into slots start..end-1 (backwards if reverse): first onto equal stacks, then
     * into the first empty slot that accepts it. True if anything moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
            ItemStack in = slot.m_7993_();
            if (in.m_41619_() || !ItemStack.m_150942_(in, stack) || !slot.m_5857_(stack)) continue;
            int n = Math.min(stack.m_41613_(), slot.getMaxStackSize(stack) - in.m_41613_());
            if (n > 0) {
                in.m_41769_(n);
                stack.m_41774_(n);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.getMaxStackSize(stack)));
                return true;
            }
        }
        return moved;
    }

    public ItemStack getCarried() { return carried; }

    /**
     * A left click on a slot. With an empty cursor it picks the slot's stack up where the slot lets
     * it (then the slot's onTake); else it puts the carried stack down, onto an equal stack or in
     * swap, where the slot accepts it; on a slot that accepts nothing it takes an equal stack up
     * into the cursor while it fits.
     */
    public void clickSlot(int index, Player player) {
        Slot slot = f_38839_.get(index);
        ItemStack in = slot.m_7993_();
        if (carried.m_41619_()) {
            if (slot.m_6657_() && slot.m_8010_(player)) take(slot, in.m_41613_(), player);
        } else if (slot.m_5857_(carried)) {
            if (!slot.m_6657_()) {
                slot.m_5852_(carried.m_41620_(slot.getMaxStackSize(carried)));
            } else if (ItemStack.m_150942_(in, carried)) {
                int n = Math.min(carried.m_41613_(), slot.getMaxStackSize(carried) - in.m_41613_());
                carried.m_41774_(n);
                in.m_41769_(n);
                slot.m_6654_();
            } else if (slot.m_8010_(player)) {
                ItemStack old = in;
                slot.m_5852_(carried);
                carried = old;
            }
        } else if (slot.m_6657_() && slot.m_8010_(player) && ItemStack.m_150942_(in, carried)
                && carried.m_41613_() + in.m_41613_() <= carried.m_41741_()) {
            take(slot, in.m_41613_(), player);
        }
        if (carried.m_41619_()) carried = ItemStack.f_41583_;
    }

    private void take(Slot slot, int amount, Player player) {
        ItemStack taken = slot.remove(amount);
        if (carried.m_41619_()) carried = taken;
        else carried.m_41769_(taken.m_41613_());
        slot.m_142406_(player, taken);
    }

    /** A shift-click: quickMoveStack again while it moves something and the slot still holds that item. */
    public void quickMove(int index, Player player) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_8010_(player)) return;
        ItemStack moved = m_7648_(player, index);
        while (!moved.m_41619_() && slot.m_7993_().m_41720_() == moved.m_41720_()) {
            moved = m_7648_(player, index);
        }
    }
}
