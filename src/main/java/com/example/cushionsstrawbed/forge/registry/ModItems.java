/*
 * Registers an item for each block in ModBlocks under the same ids, then lists them in creative
 * tabs. Straw bed, slabs and stairs become plain BlockItems. Each cushion id instead gets a
 * CushionItem of its color, which places an entity rather than a block.
 */
package com.example.cushionsstrawbed.forge.registry;

import com.example.cushionsstrawbed.forge.item.CushionItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "cushionsstrawbed");

    public static final Map<DyeColor, RegistryObject<Item>> WOOL_SLABS = new LinkedHashMap<>();
    public static final Map<DyeColor, RegistryObject<Item>> WOOL_STAIRS = new LinkedHashMap<>();
    public static final Map<DyeColor, RegistryObject<Item>> CUSHIONS = new LinkedHashMap<>();

    public static final RegistryObject<Item> STRAW_BED = ITEMS.register("straw_bed",
            () -> new BlockItem(ModBlocks.STRAW_BED.get(), new Item.Properties()));

    static {
        for (DyeColor color : DyeColor.values()) {
            String name = color.m_41065_();
            // The block lookup sits inside the supplier, so ModBlocks entries are read only when
            // the item is built, once blocks have been registered.
            WOOL_SLABS.put(color, ITEMS.register(name + "_wool_slab",
                    () -> new BlockItem(ModBlocks.WOOL_SLABS.get(color).get(), new Item.Properties())));
            WOOL_STAIRS.put(color, ITEMS.register(name + "_wool_stairs",
                    () -> new BlockItem(ModBlocks.WOOL_STAIRS.get(color).get(), new Item.Properties())));
            // Not a BlockItem: the item gets its color directly and places a CushionEntity instead
            // of the cushion block.
            CUSHIONS.put(color, ITEMS.register(name + "_cushion", () -> new CushionItem(color, new Item.Properties())));
        }
    }

    private ModItems() {
    }

    /**
     * Tabs are matched by key, and items go in DyeColor order because the maps are LinkedHashMaps.
     */
    public static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            WOOL_SLABS.values().forEach(event::accept);
            WOOL_STAIRS.values().forEach(event::accept);
            CUSHIONS.values().forEach(event::accept);
            event.accept(STRAW_BED);
        }
        // Slabs and stairs also appear in two more tabs; cushions and the straw bed appear only in
        // the first.
        if (event.getTabKey() == CreativeModeTabs.f_256725_ || event.getTabKey() == CreativeModeTabs.f_256788_) {
            WOOL_SLABS.values().forEach(event::accept);
            WOOL_STAIRS.values().forEach(event::accept);
        }
    }
}
