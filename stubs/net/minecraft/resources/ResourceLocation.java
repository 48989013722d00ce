// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /** Parses "ns:path" (no colon means minecraft); null when malformed. */
    public static ResourceLocation m_135820_(String id) {
        String[] parts = id.contains(":") ? id.split(":", 2) : new String[] { "minecraft", id };
        if (!parts[0].matches("[a-z0-9_.-]*") || !parts[1].matches("[a-z0-9_./-]+")) return null;
        return new ResourceLocation(parts[0].isEmpty() ? "minecraft" : parts[0], parts[1]);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
