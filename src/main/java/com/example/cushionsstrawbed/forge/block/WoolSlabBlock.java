/*
 * A slab block that adds nothing to SlabBlock but its own type.
 */
package com.example.cushionsstrawbed.forge.block;

import net.minecraft.world.level.block.SlabBlock;

public class WoolSlabBlock extends SlabBlock {
    public WoolSlabBlock(Properties properties) {
        super(properties);
    }
}
