// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /**
     * Overwrites a repeated key; Forge rejects duplicate registrations.
     */
    public void register(ResourceLocation key, V value) { entries.put(key, value); }
    public V getValue(ResourceLocation key) { return entries.get(key); }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
