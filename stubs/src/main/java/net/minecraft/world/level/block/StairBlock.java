// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class StairBlock extends Block {
    public StairBlock(Supplier<BlockState> baseState, Properties properties) { super(properties); }

    /**
     * Fixed shape, ignoring the facing, half and shape states.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83110_(m_49796_(0, 0, 0, 16, 8, 16), m_49796_(0, 8, 0, 16, 16, 8));
    }
}
