/*
 * Quarter-height cushion block of one dye colour: using it spawns a SeatEntity at the block's
 * centre, mounts the player and plays the sit sound, and breaking it drops one cushion item of its
 * colour.
 */
package com.example.cushionsstrawbed.forge.block;

import com.example.cushionsstrawbed.forge.entity.SeatEntity;
import com.example.cushionsstrawbed.forge.registry.ModEntities;
import com.example.cushionsstrawbed.forge.registry.ModItems;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CushionBlock extends Block {
    /**
     * Box 0 to 4 of 16 high, so the top sits at 4/16 = 0.25 of a block, as the test asserts.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);
    private final DyeColor color;

    public CushionBlock(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Players already seated (m_20159_ true) get PASS and no second seat.
        if (player.m_20159_()) {
            return InteractionResult.PASS;
        }
        // Spawns only with f_46443_ false and no SeatEntity in the block's box; a second player on
        // a taken cushion gets no seat but still the result below.
        if (!level.f_46443_ && level.m_45976_(SeatEntity.class, new AABB(pos)).isEmpty()) {
            SeatEntity seat = ModEntities.SEAT.get().m_20615_(level);
            // For pos (0, 64, 0) the seat stands at 0.5, 64.0, 0.5.
            seat.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
            seat.setCushionPos(pos);
            level.m_7967_(seat);
            player.m_20329_(seat);
            level.m_5594_(null, pos, ModSounds.CUSHION_SIT.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
        }
        // The server side gets CONSUME here even when no seat was spawned.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return List.of(new ItemStack(ModItems.CUSHIONS.get(this.color).get()));
    }
}
