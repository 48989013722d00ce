// Stand-in for Minecraft's DefaultedRegistry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class DefaultedRegistry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation id, T value) {
        byId.put(id, value);
        keys.put(value, id);
    }

    public ResourceLocation m_7981_(T value) {
        return keys.get(value);
    }

    public Stream<T> m_123024_() {
        return byId.values().stream();
    }

    /** The value for an id; the first one registered (the default) for an unknown or null id. */
    public T m_7745_(ResourceLocation id) {
        return byId.getOrDefault(id, byId.values().iterator().next());
    }
}
