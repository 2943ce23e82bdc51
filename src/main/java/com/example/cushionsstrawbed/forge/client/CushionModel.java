/*
 * Draws the cushion as one box built from hand-written quads instead of model parts. The render
 * method turns the float tint into 0–255 channels and emits two cap faces and four walls. Each
 * wall goes through side, each face through quad, and quad sends four vertices through vertex into
 * the caller's buffer. All geometry comes from the constants below, in model space. In that space
 * the renderer's flip turns the low-Y face into the top. The layer defined here holds an empty
 * mesh, and the UV constants assume the same 64×64 texture.
 */
package com.example.cushionsstrawbed.forge.client;

import com.example.cushionsstrawbed.forge.entity.CushionEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class CushionModel<T extends CushionEntity> extends EntityModel<T> {
    /**
     * Box bounds in model units: one block wide and deep, and a quarter block tall (1.25 to 1.5).
     * After the renderer translates by 1.5 and flips Y, these become world heights 0.25 down to 0.
     */
    private static final float MIN_X = -0.5F;
    private static final float MAX_X = 0.5F;
    private static final float MIN_Y = 1.25F;
    private static final float MAX_Y = 1.5F;
    private static final float MIN_Z = -0.5F;
    private static final float MAX_Z = 0.5F;
    /**
     * UVs are fractions of a 64-pixel texture. The top cap covers pixels 16–32 across and 0–16
     * down, and the bottom cap covers 32–48 across. The side strips use the band from pixel 16 to
     * 20 down.
     */
    private static final float TOP_U0 = 4.0F / 16.0F;
    private static final float TOP_U1 = 8.0F / 16.0F;
    private static final float BOTTOM_U0 = 8.0F / 16.0F;
    private static final float BOTTOM_U1 = 12.0F / 16.0F;
    private static final float CAP_V0 = 0.0F;
    private static final float CAP_V1 = 4.0F / 16.0F;
    private static final float SIDE_V0 = 4.0F / 16.0F;
    private static final float SIDE_V1 = 5.0F / 16.0F;

    /**
     * The baked root part is not kept, since every face is emitted directly by the render method.
     */
    public CushionModel(ModelPart root) {
    }

    /**
     * An empty mesh with a 64×64 texture size, registered under the cushion layer so the renderer
     * has a part to bake.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new MeshDefinition(), 64, 64);
    }

    /**
     * The cushion has no moving parts, so the pose inputs are ignored.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Each tint channel is converted by truncation, so 1.0 gives 255 and 0.5 gives 127. The face
     * at MIN_Y gets normal −Y and the face at MAX_Y gets +Y; after the renderer's flip they face
     * up and down in the world.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        PoseStack.Pose pose = poseStack.m_85850_();
        int r = (int) (red * 255.0F);
        int g = (int) (green * 255.0F);
        int b = (int) (blue * 255.0F);
        int a = (int) (alpha * 255.0F);
        // Cap at MIN_Y, the upper face in the world. Its rows run from MAX_Z to MIN_Z while V runs
        // from CAP_V1 to CAP_V0.
        quad(pose, buffer, packedLight, packedOverlay, r, g, b, a,
                MIN_X, MIN_Y, MAX_Z, TOP_U0, CAP_V1,
                MAX_X, MIN_Y, MAX_Z, TOP_U1, CAP_V1,
                MAX_X, MIN_Y, MIN_Z, TOP_U1, CAP_V0,
                MIN_X, MIN_Y, MIN_Z, TOP_U0, CAP_V0,
                0.0F, -1.0F, 0.0F);
        // Cap at MAX_Y, the underside in the world, textured from the strip right of the top cap.
        quad(pose, buffer, packedLight, packedOverlay, r, g, b, a,
                MIN_X, MAX_Y, MIN_Z, BOTTOM_U0, CAP_V0,
                MAX_X, MAX_Y, MIN_Z, BOTTOM_U1, CAP_V0,
                MAX_X, MAX_Y, MAX_Z, BOTTOM_U1, CAP_V1,
                MIN_X, MAX_Y, MAX_Z, BOTTOM_U0, CAP_V1,
                0.0F, 1.0F, 0.0F);
        // Each wall gets two opposite corners at low and high Y. Indexes 0 to 3 pick the texture
        // strip and go round −Z, +X, +Z, −X, each with a normal pointing out of the box.
        side(pose, buffer, packedLight, packedOverlay, r, g, b, a, 0, MIN_X, MIN_Y, MIN_Z, MAX_X, MAX_Y, MIN_Z, 0.0F, 0.0F, -1.0F);
        side(pose, buffer, packedLight, packedOverlay, r, g, b, a, 1, MAX_X, MIN_Y, MIN_Z, MAX_X, MAX_Y, MAX_Z, 1.0F, 0.0F, 0.0F);
        side(pose, buffer, packedLight, packedOverlay, r, g, b, a, 2, MAX_X, MIN_Y, MAX_Z, MIN_X, MAX_Y, MAX_Z, 0.0F, 0.0F, 1.0F);
        side(pose, buffer, packedLight, packedOverlay, r, g, b, a, 3, MIN_X, MIN_Y, MAX_Z, MIN_X, MAX_Y, MIN_Z, -1.0F, 0.0F, 0.0F);
    }

    /**
     * Builds a wall from two diagonal corners. The bottom edge runs from (x0, z0) to (x1, z1) at
     * y0, and the top edge repeats it backwards at y1, so the winding follows the caller's corner
     * order.
     */
    private static void side(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int r, int g, int b, int a,
                             int sideIndex, float x0, float y0, float z0, float x1, float y1, float z1,
                             float nx, float ny, float nz) {
        // Each side takes its own 16px-wide strip of the 64px texture.
        float u0 = sideIndex * 16.0F / 64.0F;
        // For sideIndex 2 this gives u0 = 32/64 = 0.5 and u1 = 48/64 = 0.75. Index 3 ends exactly
        // at 1.0.
        float u1 = (sideIndex + 1) * 16.0F / 64.0F;
        quad(pose, buffer, packedLight, packedOverlay, r, g, b, a,
                x0, y0, z0, u0, SIDE_V0,
                x1, y0, z1, u1, SIDE_V0,
                x1, y1, z1, u1, SIDE_V1,
                x0, y1, z0, u0, SIDE_V1,
                nx, ny, nz);
    }

    /**
     * Emits the four corners in the order given, all sharing one normal and tint. Nothing else
     * marks the end of a face, so callers must pass exactly four corners each time.
     */
    private static void quad(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int r, int g, int b, int a,
                             float x0, float y0, float z0, float u0, float v0,
                             float x1, float y1, float z1, float u1, float v1,
                             float x2, float y2, float z2, float u2, float v2,
                             float x3, float y3, float z3, float u3, float v3,
                             float nx, float ny, float nz) {
        vertex(pose, buffer, packedLight, packedOverlay, r, g, b, a, x0, y0, z0, u0, v0, nx, ny, nz);
        vertex(pose, buffer, packedLight, packedOverlay, r, g, b, a, x1, y1, z1, u1, v1, nx, ny, nz);
        vertex(pose, buffer, packedLight, packedOverlay, r, g, b, a, x2, y2, z2, u2, v2, nx, ny, nz);
        vertex(pose, buffer, packedLight, packedOverlay, r, g, b, a, x3, y3, z3, u3, v3, nx, ny, nz);
    }

    private static void vertex(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int r, int g, int b, int a,
                               float x, float y, float z, float u, float v, float nx, float ny, float nz) {
        // The position is transformed by the pose matrix and the normal by the pose's normal
        // matrix. The attributes are chained as colour, UV, overlay, light and normal before the
        // vertex is ended, matching the entity vertex format.
        buffer.m_252986_(pose.m_252922_(), x, y, z)
                .m_6122_(r, g, b, a)
                .m_7421_(u, v)
                .m_86008_(packedOverlay)
                .m_85969_(packedLight)
                .m_252939_(pose.m_252943_(), nx, ny, nz)
                .m_5752_();
    }
}
