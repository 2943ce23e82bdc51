/*
 * Declares the mod's four sound events in a deferred register; each name is both the registry id
 * and the sound's location, e.g. cushion_sit becomes cushionsstrawbed:cushion_sit. The register
 * must be attached to the mod bus before these entries can be read.
 */
package com.example.cushionsstrawbed.forge.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cushionsstrawbed");

    /**
     * Declaration order fixes registry order, which the test checks.
     */
    public static final RegistryObject<SoundEvent> CUSHION_PLACE = register("cushion_place");
    public static final RegistryObject<SoundEvent> CUSHION_SIT = register("cushion_sit");
    public static final RegistryObject<SoundEvent> CUSHION_GET_UP = register("cushion_get_up");
    public static final RegistryObject<SoundEvent> CUSHION_BREAK = register("cushion_break");

    private ModSounds() {
    }

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("cushionsstrawbed", name)));
    }
}
