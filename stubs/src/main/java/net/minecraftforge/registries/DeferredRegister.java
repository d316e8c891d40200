// Stand-in for Forge's registries, not Forge: entries are created when the registry event of their
// registry is posted on the bus the register was given.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fmllegacy.RegistryObject;

public class DeferredRegister<T extends ForgeRegistryEntry<T>> {

    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B extends ForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Nothing stops an entry being added after the registry event has been posted, unlike Forge's
     * DeferredRegister, which then throws IllegalStateException.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        if (entries.putIfAbsent(id, supplier) != null) {
            throw new IllegalArgumentException("Duplicate registration " + id);
        }
        return new RegistryObject<>(id, registry);
    }

    public void register(IEventBus bus) {
        bus.addListener(RegistryEvent.Register.class, this::addEntries);
    }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != registry) {
            return;
        }
        entries.forEach((id, supplier) -> {
            T entry = supplier.get();
            entry.setRegistryName(id);
            registry.register(entry);
        });
    }
}
