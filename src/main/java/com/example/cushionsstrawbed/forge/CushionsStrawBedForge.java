/*
 * Mod entry point: its constructor attaches the block, item, entity-type and sound deferred
 * registers to the mod event bus and subscribes ModItems.addCreativeTabItems to fill creative
 * tabs. Nothing is registered here; the entries are created when the bus later posts its register
 * events.
 */
package com.example.cushionsstrawbed.forge;

import com.example.cushionsstrawbed.forge.registry.ModBlocks;
import com.example.cushionsstrawbed.forge.registry.ModEntities;
import com.example.cushionsstrawbed.forge.registry.ModItems;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cushionsstrawbed")
public class CushionsStrawBedForge {
    public CushionsStrawBedForge() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        modEventBus.addListener(ModItems::addCreativeTabItems);
    }
}
