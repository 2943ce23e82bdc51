// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.syncher;

import net.minecraft.core.*;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>() {
    };
}
