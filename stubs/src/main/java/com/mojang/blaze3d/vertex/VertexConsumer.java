// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);
    VertexConsumer m_6122_(int r, int g, int b, int a);
    VertexConsumer m_7421_(float u, float v);
    VertexConsumer m_7122_(int u, int v);
    VertexConsumer m_7120_(int u, int v);
    VertexConsumer m_5601_(float x, float y, float z);
    void m_5752_();
    default VertexConsumer m_86008_(int packed) { return m_7122_(packed & 0xFFFF, packed >> 16 & 0xFFFF); }
    default VertexConsumer m_85969_(int packed) { return m_7120_(packed & 0xFFFF, packed >> 16 & 0xFFFF); }

    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F));
        return m_5483_(v.x, v.y, v.z);
    }

    default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
        Vector3f v = matrix.transform(new Vector3f(x, y, z));
        return m_5601_(v.x, v.y, v.z);
    }
}
