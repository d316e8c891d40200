// Stand-in for Forge's registries, not Forge: an object that a registry names once.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {

    private ResourceLocation registryName;

    /**
     * Forge's returns the entry; this returns nothing.
     */
    public final void setRegistryName(ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("Registry name of " + this + " is already " + registryName);
        }
        registryName = name;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
