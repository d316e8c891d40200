// Stand-in for Forge's registries, not Forge.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {
    /** Adds a named entry; a name already taken is refused. */
    void register(V value);

    /** The entry of that name, or null. */
    V getValue(ResourceLocation name);

    /** The entries, in the order they were registered. */
    Collection<V> getValues();
}
