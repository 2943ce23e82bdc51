// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));

    public void m_85836_() { poses.addLast(new Pose(new Matrix4f(m_85850_().m_252922_()), new Matrix3f(m_85850_().m_252943_()))); }
    public void m_85849_() { poses.removeLast(); }
    public void m_85837_(double x, double y, double z) { m_85850_().m_252922_().translate((float) x, (float) y, (float) z); }

    /**
     * Normals get plain reciprocals; the real one skips equal positive factors and renormalizes.
     */
    public void m_85841_(float x, float y, float z) {
        m_85850_().m_252922_().scale(x, y, z);
        m_85850_().m_252943_().scale(1 / x, 1 / y, 1 / z);
    }

    public Pose m_85850_() { return poses.getLast(); }
    public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) {}
}
