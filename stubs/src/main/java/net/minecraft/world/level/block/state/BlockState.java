// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block m_60734_) {
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60734_.m_5939_(this, level, pos, CollisionContext.m_82749_()); }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return m_60734_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }
}
