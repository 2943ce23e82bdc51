/*
 * Bed block with the colour fixed to yellow; only its properties come from the caller.
 */
package com.example.cushionsstrawbed.forge.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;

public class StrawBedBlock extends BedBlock {
    public StrawBedBlock(Properties properties) {
        super(DyeColor.YELLOW, properties);
    }
}
