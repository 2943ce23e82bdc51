// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_()),
            f_50069_ = block(), f_50041_ = block(), f_50042_ = block(), f_50096_ = block(),
            f_50097_ = block(), f_50098_ = block(), f_50099_ = block(), f_50100_ = block(),
            f_50101_ = block(), f_50102_ = block(), f_50103_ = block(), f_50104_ = block(),
            f_50105_ = block(), f_50106_ = block(), f_50107_ = block(), f_50108_ = block(),
            f_50109_ = block();

    /**
     * Each is a plain colliding Block, whatever its class in Minecraft.
     */
    private static Block block() { return new Block(BlockBehaviour.Properties.m_284310_()); }
}
