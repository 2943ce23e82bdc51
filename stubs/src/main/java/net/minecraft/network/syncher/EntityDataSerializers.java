// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.syncher;

import net.minecraft.core.*;

public class EntityDataSerializers {
    /**
     * Plain classes, not the real serializer objects.
     */
    public static final Class<Integer> f_135028_ = Integer.class;
    public static final Class<BlockPos> f_135038_ = BlockPos.class;
}
