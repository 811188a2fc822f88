/*
 * A two-slot workstation menu: one input slot, one result slot, then the player's 27 main and 9
 * hotbar slots. The player picks a shade index with a button id from 0 to 9, which is synced
 * through a DataSlot. Every change to the input or the selection runs m_6199_, which calls
 * computeResult. That turns a listed vanilla ingot, diamond or sword, or an already-coloured
 * ingot, sword or rail, into the matching coloured item tagged with the chosen index. Taking the
 * result charges one Items.f_42415_ from the player's main inventory list, uses up one input item
 * and clears the selection.
 */
package com.valderel.variousitems.ingotupgrader;

import com.valderel.variousitems.ModBlocks;
import com.valderel.variousitems.ModItems;
import com.valderel.variousitems.ModMenuTypes;
import com.valderel.variousitems.item.ColoredRailItem;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class IngotUpgraderMenu extends AbstractContainerMenu {

    /** Index of the first player inventory slot (after input and output) */
    private static final int INVENTORY_SLOT_START = 2;
    /** Total slots: 1 input + 1 output + 9 hotbar + 27 main */
    private static final int TOTAL_SLOTS = INVENTORY_SLOT_START + 9 + 27; // 38

    /** Container for the input item */
    private final SimpleContainer inputSlots = new SimpleContainer(1) {
        // Sends every change to the input container back to the menu's m_6199_, so the result is
        // recomputed whenever the input changes.
        @Override
        public void m_6596_() {
            super.m_6596_();
            IngotUpgraderMenu.this.m_6199_(this);
        }
    };

    /** Container for output (result item) */
    private final ResultContainer resultSlots = new ResultContainer();

    /**
     * This is the default f_39287_ access when built by the two-argument constructor; otherwise it
     * is supplied by the caller. m_6875_ and m_6877_ both go through it.
     */
    private final ContainerLevelAccess access;
    final Player player;

    /**
     * Holds -1 when no shade is chosen, or 0 to 9 for the chosen shade. It is shared with the
     * DataSlot, the button handler and computeResult.
     */
    private int selectedSlot = -1;

    public IngotUpgraderMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, ContainerLevelAccess.f_39287_);
    }

    public IngotUpgraderMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(ModMenuTypes.INGOT_UPGRADER.get(), containerId);
        this.access = access;
        this.player = inventory.f_35978_;
        this.selectedSlot = -1;

        // Exposes selectedSlot as synced data. When the level flag read from the player is set,
        // the setter reruns m_6199_, so that side rebuilds the result from the new selection as it
        // arrives.
        this.m_38895_(new DataSlot() {
            @Override
            public int m_6501_() {
                return selectedSlot;
            }

            @Override
            public void m_6422_(int value) {
                selectedSlot = value;
                if (player.m_9236_().f_46443_) {
                    m_6199_(inputSlots);
                }
            }
        });

        // Input slot: 27, 47
        this.m_38897_(new Slot(inputSlots, 0, 27, 47) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Accepts exactly the stacks that computeResult can turn into a result. The
                // isValid and getColoredFor pairs must accept the same items, or an accepted input
                // would produce an empty result.
                return isValidIngot(stack) || isValidSword(stack) || isValidRail(stack);
            }
        });

        // The result slot at 134, 47. Its m_5857_ refuses all placement, so items only enter it
        // through computeResult.
        this.m_38897_(new Slot(resultSlots, 0, 134, 47) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(Player player) {
                // Taking is allowed only while the player's main inventory list holds an item
                // matching Items.f_42415_. The same check runs again when the charge is made.
                return hasDiamond(player);
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Charges exactly one cost item: m_41774_(1) is applied to the first matching
                // stack only, and then the loop stops.
                for (ItemStack s : player.m_150109_().f_35974_) {
                    if (s.m_150930_(Items.f_42415_)) {
                        s.m_41774_(1);
                        break;
                    }
                }

                inputSlots.m_8020_(0).m_41774_(1);

                // This order matters. Resetting the selection to -1 recomputes and clears the
                // result, and the input's change call then runs m_6199_ again, so the player must
                // pick a shade again before the next craft.
                setSelectedSlot(-1);
                m_38946_();
                inputSlots.m_6596_();
            }
        });

        // These are menu slots 2 to 28. Each maps to inventory index col + row * 9 + 9; for
        // example, row 2, col 8 gives index 35, drawn at 152, 120.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // These are menu slots 29 to 37, mapping to inventory indexes 0 to 8 on the row at y 142.
        // This ordering is what INVENTORY_SLOT_START and TOTAL_SLOTS assume.
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean m_6366_(Player player, int id) {
        // Ids 0 to 9 act as toggles: pressing 3 selects 3, and pressing 3 again sets -1. Any other
        // id is refused and changes nothing.
        if (id >= 0 && id < 10) {
            // Toggle
            int newSlot = (id == selectedSlot) ? -1 : id;
            setSelectedSlot(newSlot);
            return true;
        }
        return false;
    }

    /**
     * Every selection change goes through m_6199_, so the result always matches the current
     * selection.
     */
    private void setSelectedSlot(int slot) {
        this.selectedSlot = slot;
        m_6199_(inputSlots);
    }

    public int getSelectedSlot() {
        return selectedSlot;
    }

    /**
     * Returns null for an empty input or an input that has no coloured-ingot mapping.
     */
    public ColoredIngotItem getColoredIngotFromInput() {
        ItemStack ingot = inputSlots.m_8020_(0);
        if (ingot.m_41619_()) return null;

        return getColoredIngotFor(ingot);
    }

    @Override
    public void m_6199_(Container container) {
        // The super call runs first, and then the result is rebuilt.
        super.m_6199_(container);

        computeResult();
    }

    private void computeResult() {
        ItemStack ingot = inputSlots.m_8020_(0);
        // An empty input or no selected shade clears the result.
        if (ingot.m_41619_() || selectedSlot < 0) {
            resultSlots.m_6836_(0, ItemStack.f_41583_);
            m_38946_();
            return;
        }

        // The item kinds are tried in order: ingot, then sword, then rail. The first match wins,
        // and an input that matches none leaves the result empty.
        ColoredIngotItem coloredItem = getColoredIngotFor(ingot);
        if (coloredItem != null) {
            // An ingot result is a fresh stack carrying only the shade index. None of the input's
            // tag is carried over.
            ItemStack result = new ItemStack(coloredItem);
            ColoredIngotItem.setColorSlot(result, selectedSlot);
            resultSlots.m_6836_(0, result);
            m_38946_();
            return;
        }

        // Handle vanilla swords and colored swords -> colored sword
        ColoredSwordItem coloredSword = getColoredSwordFor(ingot);
        if (coloredSword != null) {
            ItemStack result = new ItemStack(coloredSword, 1);
            // A sword result starts from a copy of the input's tag, so any other data on it is
            // kept. Only the ColorSlot entry is then overwritten with the selection.
            if (ingot.m_41782_()) {
                result.m_41751_(ingot.m_41783_().m_6426_());
            }
            ColoredSwordItem.setColorSlot(result, selectedSlot);
            resultSlots.m_6836_(0, result);
            m_38946_();
            return;
        }

        ColoredRailItem coloredRail = getColoredRailFor(ingot);
        if (coloredRail != null) {
            ItemStack result = new ItemStack(coloredRail, 1);
            // Rails follow the same path as swords: the input tag is copied, then the shade index
            // is written through ColoredRailItem's own setter.
            if (ingot.m_41782_()) {
                result.m_41751_(ingot.m_41783_().m_6426_());
            }
            ColoredRailItem.setColorSlot(result, selectedSlot);
            resultSlots.m_6836_(0, result);
            m_38946_();
            return;
        }

        resultSlots.m_6836_(0, ItemStack.f_41583_);
        m_38946_();
    }

    @Override
    public boolean m_6875_(Player player) {
        // Checked through the stored access against the INGOT_UPGRADER block.
        return m_38889_(this.access, player, ModBlocks.INGOT_UPGRADER.get());
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Passes the input container to m_150411_ through the access callback, which runs only
        // when the access supplies a level and position.
        this.access.m_39292_((level, pos) -> m_150411_(player, inputSlots));
    }

    /**
     * Handle shift-click
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);

        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();

        // Index 1 is the result slot; it is never moved this way, so the cost and the consumption
        // in m_142406_ cannot be skipped.
        if (index == 1) {
            return ItemStack.f_41583_;
        }

        // Input -> inventory
        if (index == 0) {
            // Moves the stack into menu slots 2 to 37. The end index, 38, is exclusive.
            if (!m_38903_(stack, INVENTORY_SLOT_START, TOTAL_SLOTS, false)) {
                return ItemStack.f_41583_;
            }
        }
        // Inventory -> input
        else {
            // Only stacks the input would accept, and only while the input slot is empty, are
            // moved into the input.
            if (!isValidIngot(stack) && !isValidSword(stack) && !isValidRail(stack)) return ItemStack.f_41583_;
            if (this.f_38839_.get(0).m_6657_()) return ItemStack.f_41583_;

            // Input is empty, move to it
            if (!m_38903_(stack, 0, 1, false)) {
                return ItemStack.f_41583_;
            }
        }

        // An emptied stack is replaced with the empty stack; otherwise m_6654_ is called on the
        // source slot.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // Returning empty when nothing moved tells the caller to stop. A partial or full move
        // returns a copy of the original stack.
        if (stack.m_41613_() == original.m_41613_()) {
            return ItemStack.f_41583_;
        }

        return original;
    }

    // HELPER METHODS

    public boolean playerHasDiamond() {
        return hasDiamond(player);
    }

    private static boolean hasDiamond(Player player) {
        // Scans only the f_35974_ list of the player's inventory, the same list that m_142406_
        // charges from.
        for (ItemStack s : player.m_150109_().f_35974_) {
            if (s.m_150930_(Items.f_42415_)) return true;
        }
        return false;
    }

    public static boolean isValidRail(ItemStack stack) {
        return stack.m_41720_() instanceof ColoredRailItem;
    }

    public static ColoredRailItem getColoredRailFor(ItemStack stack) {
        if (stack.m_41720_() instanceof ColoredRailItem c) return c;
        return null;
    }

    public static boolean isValidSword(ItemStack stack) {
        // Five vanilla sword items plus any ColoredSwordItem. Each entry here needs a matching
        // branch in getColoredSwordFor.
        return stack.m_150930_(Items.f_42383_)
                || stack.m_150930_(Items.f_42430_)
                || stack.m_150930_(Items.f_42425_)
                || stack.m_150930_(Items.f_42388_)
                || stack.m_150930_(Items.f_42393_)
                || stack.m_41720_() instanceof ColoredSwordItem;
    }

    public static ColoredSwordItem getColoredSwordFor(ItemStack stack) {
        // A stack that is already coloured keeps its own item, so it is only re-tagged. Each
        // listed vanilla sword maps to one coloured sword from ModItems.
        if (stack.m_41720_() instanceof ColoredSwordItem c) return c;
        if (stack.m_150930_(Items.f_42383_)) return ModItems.COLORED_IRON_SWORD.get();
        if (stack.m_150930_(Items.f_42430_)) return ModItems.COLORED_GOLD_SWORD.get();
        if (stack.m_150930_(Items.f_42425_)) return ModItems.COLORED_COPPER_SWORD.get();
        if (stack.m_150930_(Items.f_42388_)) return ModItems.COLORED_DIAMOND_SWORD.get();
        if (stack.m_150930_(Items.f_42393_)) return ModItems.COLORED_NETHERITE_SWORD.get();
        return null;
    }

    public static boolean isValidIngot(ItemStack stack) {
        // Items.f_42415_ counts as a valid input here and is also the cost item charged on take.
        // Both roles can therefore draw on the same kind of item.
        return stack.m_150930_(Items.f_42416_)
                || stack.m_150930_(Items.f_42417_)
                || stack.m_150930_(Items.f_151052_)
                || stack.m_150930_(Items.f_42418_)
                || stack.m_150930_(Items.f_42415_)
                || stack.m_41720_() instanceof ColoredIngotItem;
    }

    public static ColoredIngotItem getColoredIngotFor(ItemStack stack) {
        // A coloured ingot keeps its own item. Each listed vanilla item maps to one coloured item
        // from ModItems, with Items.f_42415_ mapping to COLORED_DIAMOND.
        if (stack.m_41720_() instanceof ColoredIngotItem c) return c;
        if (stack.m_150930_(Items.f_42416_)) return ModItems.COLORED_IRON_INGOT.get();
        if (stack.m_150930_(Items.f_42417_)) return ModItems.COLORED_GOLD_INGOT.get();
        if (stack.m_150930_(Items.f_151052_)) return ModItems.COLORED_COPPER_INGOT.get();
        if (stack.m_150930_(Items.f_42418_)) return ModItems.COLORED_NETHERITE_INGOT.get();
        if (stack.m_150930_(Items.f_42415_)) return ModItems.COLORED_DIAMOND.get();
        return null;
    }

}
