// Stand-in for Forge's registries, not Forge: a handle on an entry that is registered later.
package net.minecraftforge.fmllegacy;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class RegistryObject<T> {

    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;

    public RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
        this.name = name;
        this.registry = registry;
    }

    /** The registered entry; before its registration this throws. */
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.getValue(name);
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return (T) value;
    }
}
