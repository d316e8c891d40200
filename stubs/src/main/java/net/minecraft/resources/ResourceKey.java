// Stand-in for Minecraft 1.17.1, not Minecraft: a name within a registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registryName, ResourceLocation location) {

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location(), location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(new ResourceLocation("root"), location);
    }

    /**
     * Gives only the location; Minecraft's key also prints its registry name.
     */
    @Override
    public String toString() {
        return location.toString();
    }
}
