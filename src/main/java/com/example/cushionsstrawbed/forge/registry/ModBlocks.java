/*
 * Registers this mod's blocks under the cushionsstrawbed namespace: one straw bed plus, for each
 * DyeColor, a wool slab, wool stairs and a cushion block. The registry objects for each color are
 * kept in maps keyed by color, and LinkedHashMap keeps DyeColor declaration order. Each block is
 * only built later, inside its registration supplier, so vanillaWool and woolProperties run then
 * rather than at class load.
 */
package com.example.cushionsstrawbed.forge.registry;

import com.example.cushionsstrawbed.forge.block.CushionBlock;
import com.example.cushionsstrawbed.forge.block.StrawBedBlock;
import com.example.cushionsstrawbed.forge.block.WoolSlabBlock;
import com.example.cushionsstrawbed.forge.block.WoolStairBlock;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "cushionsstrawbed");

    /**
     * Filled by the static block below, one entry per color; callers look up a color to reach that
     * block's RegistryObject.
     */
    public static final Map<DyeColor, RegistryObject<Block>> WOOL_SLABS = new LinkedHashMap<>();
    public static final Map<DyeColor, RegistryObject<Block>> WOOL_STAIRS = new LinkedHashMap<>();
    public static final Map<DyeColor, RegistryObject<Block>> CUSHIONS = new LinkedHashMap<>();

    public static final RegistryObject<Block> STRAW_BED = BLOCKS.register("straw_bed",
            () -> new StrawBedBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283832_)
                    .m_60918_(SoundType.f_56740_)
                    .m_60978_(0.2F)
                    .m_60955_()
                    .m_278183_()));

    static {
        // Runs after BLOCKS is initialised because static initialisers run in textual order;
        // moving this block above BLOCKS would register against null.
        for (DyeColor color : DyeColor.values()) {
            // Each id is the color's m_41065_ string followed by a suffix, so the three ids for
            // one color stay distinct.
            String name = color.m_41065_();
            WOOL_SLABS.put(color, BLOCKS.register(name + "_wool_slab",
                    () -> new WoolSlabBlock(woolProperties(color))));
            WOOL_STAIRS.put(color, BLOCKS.register(name + "_wool_stairs",
                    () -> new WoolStairBlock(() -> vanillaWool(color).m_49966_(), woolProperties(color))));
            CUSHIONS.put(color, BLOCKS.register(name + "_cushion",
                    () -> new CushionBlock(color, BlockBehaviour.Properties.m_284310_()
                            .m_284268_(color)
                            .m_60978_(0.4F)
                            .m_60918_(SoundType.f_56745_)
                            .m_60910_()
                            .m_60955_())));
        }
    }

    private ModBlocks() {
    }

    public static Block vanillaWool(DyeColor color) {
        // Covers each of the 16 DyeColor constants, so the switch expression needs no default
        // branch.
        return switch (color) {
            case WHITE -> Blocks.f_50041_;
            case ORANGE -> Blocks.f_50042_;
            case MAGENTA -> Blocks.f_50096_;
            case LIGHT_BLUE -> Blocks.f_50097_;
            case YELLOW -> Blocks.f_50098_;
            case LIME -> Blocks.f_50099_;
            case PINK -> Blocks.f_50100_;
            case GRAY -> Blocks.f_50101_;
            case LIGHT_GRAY -> Blocks.f_50102_;
            case CYAN -> Blocks.f_50103_;
            case PURPLE -> Blocks.f_50104_;
            case BLUE -> Blocks.f_50105_;
            case BROWN -> Blocks.f_50106_;
            case GREEN -> Blocks.f_50107_;
            case RED -> Blocks.f_50108_;
            case BLACK -> Blocks.f_50109_;
        };
    }

    private static BlockBehaviour.Properties woolProperties(DyeColor color) {
        // Slabs and stairs build their properties from the color's vanilla wool block, then set
        // the color, the wool sound type and 0.8F.
        return BlockBehaviour.Properties.m_60926_(vanillaWool(color))
                .m_284268_(color)
                .m_60918_(SoundType.f_56745_)
                .m_60978_(0.8F);
    }
}
