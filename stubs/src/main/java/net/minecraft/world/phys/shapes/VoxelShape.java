// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public class VoxelShape {
    private final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    public boolean m_83281_() { return boxes.isEmpty(); }
    public List<AABB> m_83299_() { return boxes; }

    public double m_83297_(Direction.Axis axis) {
        return boxes.stream().mapToDouble(b -> switch (axis) {
            case X -> b.f_82291_;
            case Y -> b.f_82292_;
            case Z -> b.f_82293_;
        }).max().orElse(Double.NEGATIVE_INFINITY);
    }
}
