/*
 * Wires the client-only parts into the mod event bus: layer definitions, entity renderers and the
 * straw bed's chunk render layer. Forge fires layer registration before renderers are built. The
 * cushion renderer depends on that order, because its constructor bakes the layer. Seats get a
 * renderer that draws nothing.
 */
package com.example.cushionsstrawbed.forge.client;

import com.example.cushionsstrawbed.forge.entity.SeatEntity;
import com.example.cushionsstrawbed.forge.registry.ModBlocks;
import com.example.cushionsstrawbed.forge.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "cushionsstrawbed", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ForgeClientEvents {
    private ForgeClientEvents() {
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModModelLayers.CUSHION, CushionModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each entity type is looked up from its registry holder here, so registration has to
        // happen after the entity types exist.
        event.registerEntityRenderer(ModEntities.CUSHION.get(), CushionRenderer::new);
        // Seat entities still need a registered renderer; this one stays invisible.
        event.registerEntityRenderer(ModEntities.SEAT.get(), InvisibleSeatRenderer::new);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs this on the main thread, since setup events may run in parallel. The
        // cutout layer lets the straw bed's transparent texels show through.
        event.enqueueWork(() -> ItemBlockRenderTypes.setRenderLayer(ModBlocks.STRAW_BED.get(), RenderType.m_110463_()));
    }

    private static final class InvisibleSeatRenderer extends EntityRenderer<SeatEntity> {
        private InvisibleSeatRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        /**
         * Draws nothing, and does not call super, so no name tag appears either.
         */
        @Override
        public void m_7392_(SeatEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        }

        @Override
        public ResourceLocation m_5478_(SeatEntity entity) {
            // The block atlas is returned only to satisfy the abstract method; nothing is drawn
            // with it.
            return TextureAtlas.f_118259_;
        }
    }
}
