// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    /** Messages shown to the player. */
    public final List<Component> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    /** The open menu, or null when none is. */
    @Nullable public AbstractContainerMenu f_36096_;
    private int containerCounter;

    public Player(Level level) { this(EntityTypes.PLAYER, level); }

    protected Player(EntityType<? extends Player> type, Level level) { super(type, level); }

    /** A standing player's eyes are 1.62 above its feet. */
    @Override
    public float getEyeHeight() { return 1.62f; }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }

    /**
     * The game sends the message to the client, to the action bar when actionBar is true; this
     * stub only stores it and ignores actionBar.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /** Builds the provider's menu with a fresh container id and makes it the open menu. */
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (f_36096_ != null) m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }

    /** Closes the open menu. */
    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        // In the game the open menu is never null; closing falls back to the player's own
        // inventory menu.
        f_36096_ = null;
    }

    /** Host action: right-clicks the given face of the block at pos with the main-hand item. */
    public InteractionResult useItemOn(BlockPos pos, Direction face) {
        Vec3 at = new Vec3(pos.m_123341_() + 0.5 + face.getStepX() * 0.5, pos.m_123342_() + 0.5 + face.getStepY() * 0.5,
                pos.m_123343_() + 0.5 + face.getStepZ() * 0.5);
        UseOnContext context = new UseOnContext(this, InteractionHand.MAIN_HAND, new BlockHitResult(at, face, pos, false));
        // The game first lets the clicked block handle the click and goes through the stack's own
        // use; here the item's method is called directly.
        return m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(context);
    }

    /** Host action: right-clicks in the air with the main-hand item. */
    public InteractionResultHolder<ItemStack> useItem() {
        return m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(m_9236_(), this, InteractionHand.MAIN_HAND);
    }
}
