// Stand-in for Forge's registries, not Forge: entries by name, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * A bare name map: unlike Forge's registry, it assigns no numeric ids and never freezes.
 */
public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {

    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null || entries.putIfAbsent(name, value) != null) {
            throw new IllegalArgumentException("Cannot register " + value + " under the name " + name);
        }
    }

    @Override
    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }
}
