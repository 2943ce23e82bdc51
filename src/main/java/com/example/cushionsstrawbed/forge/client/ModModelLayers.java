/*
 * Holds the single layer key, cushionsstrawbed:cushion with part main. Layer registration and the
 * renderer's bake both use it.
 */
package com.example.cushionsstrawbed.forge.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public final class ModModelLayers {
    public static final ModelLayerLocation CUSHION = new ModelLayerLocation(
            new ResourceLocation("cushionsstrawbed", "cushion"), "main"
    );

    private ModModelLayers() {
    }
}
