// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Keeps x, y, z, u, v float arrays; the real class packs bytes.
 */
public class BufferBuilder implements VertexConsumer {
    public final List<float[]> vertices = new ArrayList<>();

    public VertexConsumer m_5483_(double x, double y, double z) {
        vertices.add(new float[] {(float) x, (float) y, (float) z, 0.0F, 0.0F});
        return this;
    }

    public VertexConsumer m_7421_(float u, float v) {
        vertices.get(vertices.size() - 1)[3] = u;
        vertices.get(vertices.size() - 1)[4] = v;
        return this;
    }

    public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
    public VertexConsumer m_7122_(int u, int v) { return this; }
    public VertexConsumer m_7120_(int u, int v) { return this; }
    public VertexConsumer m_5601_(float x, float y, float z) { return this; }
    public void m_5752_() {}
}
