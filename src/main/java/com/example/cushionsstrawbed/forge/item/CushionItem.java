/*
 * Places a dyed cushion as an entity, either on a clicked block face or stacked on an existing
 * cushion. Both entry points work out a centre and a height, then hand off to placeCushion, which
 * refuses the spot if another cushion overlaps it. When level.f_46443_ is false, placeCushion also
 * spawns the entity, plays the sound and uses up the item. For block clicks, getPlacementY reads
 * the block's shape, so the height follows partial blocks such as slabs.
 */
package com.example.cushionsstrawbed.forge.item;

import com.example.cushionsstrawbed.forge.entity.CushionEntity;
import com.example.cushionsstrawbed.forge.registry.ModEntities;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CushionItem extends Item {
    /**
     * Tolerance for comparing shape coordinates with the hit point, so a hit lying exactly on a
     * box edge or top still counts despite rounding.
     */
    private static final double EPSILON = 0.00001D;
    /**
     * Fixed per item; every cushion spawned by this item gets this color.
     */
    private final DyeColor color;

    public CushionItem(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos supportPos = context.m_8083_();
        // Clicking the underside of a block never places a cushion.
        if (context.m_43719_() == Direction.DOWN) {
            return InteractionResult.FAIL;
        }

        VoxelShape supportShape = level.m_8055_(supportPos)
                .m_60812_(level, supportPos);
        if (supportShape.m_83281_()) {
            return InteractionResult.FAIL;
        }

        // The cushion is centred on the block column wherever the hit landed on the face; only the
        // height follows the hit.
        double y = getPlacementY(supportShape, supportPos, context.m_43720_());
        double x = supportPos.m_123341_() + 0.5D;
        double z = supportPos.m_123343_() + 0.5D;
        return placeCushion(level, context.m_43723_(), context.m_43722_(), supportPos, y, x, z, null);
    }

    public InteractionResult placeOnCushion(Player player, InteractionHand hand, CushionEntity support) {
        Level level = support.m_9236_();
        // Stack on top of the supporting cushion
        double y = support.m_20191_().f_82292_;
        // The support is passed as ignoredCushion so its own box, which reaches up to y, does not
        // block the new cushion stacked on it.
        return placeCushion(level, player, player.m_21120_(hand),
                support.m_20183_(), y, support.m_20185_(), support.m_20189_(), support);
    }

    private InteractionResult placeCushion(Level level, Player player, ItemStack stack, BlockPos supportPos,
                                           double y, double x, double z, CushionEntity ignoredCushion) {
        // Half-width 0.49 keeps the probe inside the column around the centre, so a cushion
        // centred on a neighbouring block 1.0 away is not counted; the 0.25 height covers the new
        // cushion's slot.
        AABB bounds = new AABB(x - 0.49D, y, z - 0.49D, x + 0.49D, y + 0.25D, z + 0.49D);
        // Any cushion in that slot other than the ignored support makes placement fail without
        // spending the item.
        for (CushionEntity existing : level.m_45976_(CushionEntity.class, bounds)) {
            if (existing != ignoredCushion) {
                return InteractionResult.FAIL;
            }
        }

        // Entity creation, sound and item use happen only when f_46443_ is false; otherwise the
        // method just returns the result.
        if (!level.f_46443_) {
            CushionEntity cushion = ModEntities.CUSHION.get().m_20615_(level);
            // If the entity type yields no instance, nothing is spawned and the stack is left
            // untouched.
            if (cushion == null) {
                return InteractionResult.FAIL;
            }
            cushion.setColor(color);
            cushion.setSupportPos(supportPos);
            cushion.setSupportY(y);
            cushion.m_6034_(x, y, z);
            level.m_7967_(cushion);
            level.m_6263_(null, x, y, z, ModSounds.CUSHION_PLACE.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
            // With no player the stack is always reduced; with a player, only when the f_35937_
            // flag is unset.
            if (player == null || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    // Picks the highest box top at or below the hit point under the hit column,
    // falling back to any box top in that column, then to the shape's overall top.
    private static double getPlacementY(VoxelShape supportShape, BlockPos supportPos, Vec3 hitLocation) {
        // Converts the hit to block-local coordinates, the scale of the shape's boxes; a hit at y
        // 64.5 on a block at y 64 gives localY 0.5.
        double localX = hitLocation.f_82479_ - supportPos.m_123341_();
        double localY = hitLocation.f_82480_ - supportPos.m_123342_();
        double localZ = hitLocation.f_82481_ - supportPos.m_123343_();
        double bestY = Double.NaN;
        for (AABB box : supportShape.m_83299_()) {
            // Example: boxes with tops at 0.5 and 1.0 both under the column, with localY 0.5, give
            // bestY 0.5, so the cushion rests on the lower level that was clicked.
            if (containsHorizontally(box, localX, localZ) && box.f_82292_ <= localY + EPSILON) {
                if (Double.isNaN(bestY) || box.f_82292_ > bestY) {
                    bestY = box.f_82292_;
                }
            }
        }
        if (Double.isNaN(bestY)) {
            for (AABB box : supportShape.m_83299_()) {
                if (containsHorizontally(box, localX, localZ) && (Double.isNaN(bestY) || box.f_82292_ > bestY)) {
                    bestY = box.f_82292_;
                }
            }
        }
        if (Double.isNaN(bestY)) {
            bestY = supportShape.m_83297_(Direction.Axis.Y);
        }
        // Adds the block's y back to turn the local top into a world height.
        return supportPos.m_123342_() + bestY;
    }

    private static boolean containsHorizontally(AABB box, double x, double z) {
        return x >= box.f_82288_ - EPSILON && x <= box.f_82291_ + EPSILON
                && z >= box.f_82290_ - EPSILON && z <= box.f_82293_ + EPSILON;
    }
}
