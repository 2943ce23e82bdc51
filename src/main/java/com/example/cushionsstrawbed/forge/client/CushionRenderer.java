/*
 * Renders a cushion entity by flipping the pose, choosing the per-colour texture and handing the
 * drawing to CushionModel. Textures are resolved once into a map keyed by dye colour. The render
 * method looks up the entity's synced colour in that map every frame.
 */
package com.example.cushionsstrawbed.forge.client;

import com.example.cushionsstrawbed.forge.entity.CushionEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

public class CushionRenderer extends EntityRenderer<CushionEntity> {
    /**
     * Built once, with one entry per dye colour. For red, the path is
     * textures/entity/cushion/red_cushion.png in the cushionsstrawbed namespace. The copied map
     * cannot be modified.
     */
    private static final Map<DyeColor, ResourceLocation> TEXTURES = createTextures();
    private final CushionModel<CushionEntity> model;

    private static Map<DyeColor, ResourceLocation> createTextures() {
        EnumMap<DyeColor, ResourceLocation> textures = new EnumMap<>(DyeColor.class);
        for (DyeColor color : DyeColor.values()) {
            textures.put(color, new ResourceLocation("cushionsstrawbed", "textures/entity/cushion/" + color.m_41065_() + "_cushion.png"));
        }
        return Map.copyOf(textures);
    }

    public CushionRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Bakes the layer registered under ModModelLayers.CUSHION, so that layer definition must
        // be registered before this runs.
        this.model = new CushionModel<>(context.m_174023_(ModModelLayers.CUSHION));
        // Shadow radius of a quarter block.
        this.f_114477_ = 0.25F;
    }

    @Override
    public void m_7392_(CushionEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Usual entity-model flip; the cushion ends up in the bottom quarter of the block.
        poseStack.m_85837_(0.0D, 1.5D, 0.0D);
        poseStack.m_85841_(1.0F, -1.0F, -1.0F);
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity)));
        // Age is the tick count plus the partial tick, though the model has no animation that uses
        // it.
        this.model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTick, 0.0F, 0.0F);
        // A full-white tint and no overlay, so the texture is drawn unchanged.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        // The pose is popped before the super call so that the base rendering, such as the name
        // tag, is not flipped.
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(CushionEntity entity) {
        return TEXTURES.get(entity.getColor());
    }
}
