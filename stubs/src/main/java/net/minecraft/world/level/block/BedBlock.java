// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class BedBlock extends Block {
    public BedBlock(DyeColor color, Properties properties) { super(properties); }
}
