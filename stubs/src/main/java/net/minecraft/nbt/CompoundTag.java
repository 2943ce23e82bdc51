// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

/**
 * Stores numbers only, unlike the real tag's strings and nested tags.
 */
public class CompoundTag extends HashMap<String, Number> {
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128356_(String key, long value) { put(key, value); }
    public void m_128347_(String key, double value) { put(key, value); }
    public int m_128451_(String key) { return getOrDefault(key, 0).intValue(); }
    public long m_128454_(String key) { return getOrDefault(key, 0).longValue(); }
    public double m_128459_(String key) { return getOrDefault(key, 0).doubleValue(); }
    public boolean m_128441_(String key) { return containsKey(key); }
}
