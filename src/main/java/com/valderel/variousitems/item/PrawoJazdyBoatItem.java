/*
 * Item that, on use, traces from the player with fluids included and gives up on a miss. It also
 * gives up if the eye point falls inside any nearby matching entity's grown box. On a BLOCK hit it
 * builds a PrawoJazdyBoat at the hit location, turned to the player's m_146908_ angle, and checks
 * that its box is free. The boat is added to the level only when f_46443_ is false, while the
 * stack shrink and the stat award run in both branches.
 */
package com.valderel.variousitems.item;

import com.valderel.variousitems.ModEntities;
import com.valderel.variousitems.entity.PrawoJazdyBoat;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class PrawoJazdyBoatItem extends Item {

    /**
     * The two conditions are joined with and, so an entity must pass both to be a candidate.
     */
    private static final Predicate<Entity> ENTITY_PREDICATE = EntitySelector.f_20408_.and(Entity::m_6087_);

    public PrawoJazdyBoatItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        HitResult hit = m_41435_(level, player, ClipContext.Fluid.ANY);

        // A miss ends the call before any entity search.
        if (hit.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(stack);
        }

        Vec3 look = player.m_20252_(1.0f);
        // The search box is the player's box passed through m_82369_ with the look vector times 5,
        // then through m_82400_ with 1.0.
        List<Entity> entities = level.m_6249_(player, player.m_20191_().m_82369_(look.m_82490_(5.0)).m_82400_(1.0), ENTITY_PREDICATE);
        if (!entities.isEmpty()) {
            Vec3 eye = player.m_20299_(1.0f);
            for (Entity entity : entities) {
                // Each candidate's box is grown by its own m_6143_ value before the eye point is
                // tested, and one hit returns at once.
                AABB bb = entity.m_20191_().m_82400_(entity.m_6143_());
                if (bb.m_82390_(eye)) {
                    return InteractionResultHolder.m_19098_(stack);
                }
            }
        }

        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            PrawoJazdyBoat boat = new PrawoJazdyBoat(ModEntities.PRAWO_JAZDY_BOAT.get(), level);
            boat.m_6034_(hit.m_82450_().f_82479_, hit.m_82450_().f_82480_, hit.m_82450_().f_82481_);
            boat.m_146922_(player.m_146908_());

            // The space check comes before spawning or shrinking, so a blocked spot costs no item
            // and returns m_19100_ rather than m_19098_.
            if (!level.m_45756_(boat, boat.m_20191_())) {
                return InteractionResultHolder.m_19100_(stack);
            }

            if (!level.f_46443_) {
                level.m_7967_(boat);
            }

            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            player.m_36246_(Stats.f_12982_.m_12902_(this));
            // The f_46443_ flag is passed on, so the result depends on which branch ran.
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        // Any hit type other than MISS and BLOCK ends here with nothing placed.
        return InteractionResultHolder.m_19098_(stack);
    }
}
