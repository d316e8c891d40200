// Stand-in for Minecraft 1.17.1, not Minecraft: the registries read from data, here the template
// pools alone, each read from data/<namespace>/worldgen/template_pool/<path>.json on the classpath
// when it is first asked for.
package net.minecraft.core;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class RegistryAccess {

    private final Registry<StructureTemplatePool> templatePools = new Registry<>(RegistryAccess::readTemplatePool);

    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<E>> key) {
        // Any key but the template pools throws here, while the game's registry access also holds
        // dimension types, biomes, noise settings and its other data-driven registries.
        if (!key.equals(Registry.f_122884_)) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (Registry<E>) templatePools;
    }

    private static StructureTemplatePool readTemplatePool(ResourceLocation location) {
        String file = "data/" + location.namespace() + "/worldgen/template_pool/" + location.path() + ".json";
        InputStream input = RegistryAccess.class.getClassLoader().getResourceAsStream(file);
        if (input == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
            return new StructureTemplatePool(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
