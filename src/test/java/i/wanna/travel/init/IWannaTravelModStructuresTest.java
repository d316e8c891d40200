/*
 * Checks how the loaded mod hooks its structures into the world-generation tables and events.
 * Every test shares the one mod load done by LoadedMod and the list `all`, taken from the registry
 * once before any test runs. The static tables are inspected directly. Biome and world behaviour
 * is checked by posting BiomeLoadingEvent or WorldEvent.Load on the Forge bus and reading what the
 * listeners changed: the biome's structure list, or the structure map of the generator's settings.
 */
package i.wanna.travel.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.Codec;

import i.wanna.travel.LoadedMod;
import i.wanna.travel.world.structures.IWannaTravelModStructureBase;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IWannaTravelModStructuresTest {

    /**
     * A copy taken once from the registry, so each test compares against the same set of
     * structures.
     */
    private static List<StructureFeature<?>> all;

    @BeforeAll
    static void load() {
        LoadedMod.load();
        all = List.copyOf(ForgeRegistries.STRUCTURE_FEATURES.getValues());
    }

    @Test
    void setupHooksEveryStructureIntoTheWorldgenTables() {
        IWannaTravelModStructureBase pillard = IWannaTravelModStructures.PILLARD_1.get();
        assertSame(pillard, StructureFeature.f_67012_.get("i_wanna_travel:pillard_1"));
        assertTrue(StructureFeature.f_67031_.containsAll(all));
        StructureFeatureConfiguration spacing = StructureSettings.f_64580_.get(pillard);
        // pillard_1's default entry must be spacing 50 and separation 30, with the salt shown.
        assertEquals(new StructureFeatureConfiguration(50, 30, 1497775083), spacing);
        assertEquals(6, BuiltinRegistries.f_123866_.m_6579_().size());
        for (Map.Entry<ResourceLocation, NoiseGeneratorSettings> settings : BuiltinRegistries.f_123866_.m_6579_()) {
            Map<StructureFeature<?>, StructureFeatureConfiguration> structureMap = settings.getValue().m_64457_().m_64590_();
            // Each of the six builtin noise settings must end up with a map that is not an
            // ImmutableMap and that holds every structure. That map must share pillard_1's
            // configuration object itself, not an equal copy.
            assertFalse(structureMap instanceof ImmutableMap, settings.getKey() + " keeps an immutable map");
            assertTrue(structureMap.keySet().containsAll(all), settings.getKey() + " lacks structures");
            assertSame(spacing, structureMap.get(pillard));
        }
        // The configured feature registered under the same name must point back at the very same
        // structure object.
        assertSame(pillard, BuiltinRegistries.f_123862_.m_7745_(new ResourceLocation("i_wanna_travel:pillard_1")).feature);
    }

    @Test
    void aBiomeGetsTheStructuresThatListItAndNoOthers() {
        // A beach gets exactly these three structures, and the nether wastes get none, so a
        // structure that does not list a biome is left out of it.
        assertEquals(Set.of("i_wanna_travel:structure_10maison", "i_wanna_travel:structure_24ruinebateaux", "i_wanna_travel:structure_24ruinecabane"),
                structuresOf("minecraft:beach"));
        assertEquals(Set.of(), structuresOf("minecraft:nether_wastes"));
    }

    /**
     * Posts a fresh event for the biome and collects the registry names of the configured
     * structures it gathered. Using a set makes order and duplicates irrelevant.
     */
    private static Set<String> structuresOf(String biome) {
        BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getGeneration().getStructures().stream()
                .map(Supplier::get)
                .map(configured -> configured.feature.getRegistryName().toString())
                .collect(Collectors.toSet());
    }

    @Test
    void aNoiseOverworldGetsTheSpacingOfEveryStructure() {
        // The map starts empty. After a noise overworld loads it must hold 23 entries, each the
        // same object as in the default table.
        StructureSettings settings = new StructureSettings(ImmutableMap.of());
        load(Level.f_46428_, new NoiseBasedChunkGenerator(new NoiseGeneratorSettings(settings), 70));
        assertEquals(23, settings.m_64590_().size());
        all.forEach(structure -> assertSame(StructureSettings.f_64580_.get(structure), settings.m_64590_().get(structure)));
    }

    @Test
    void flatOverworldsAndTerraForgedWorldsKeepTheirMaps() {
        // Both assertions only show that the map object is not replaced. The flat map's contents
        // are not checked.
        StructureSettings flat = new StructureSettings(ImmutableMap.of());
        Map<StructureFeature<?>, StructureFeatureConfiguration> flatMap = flat.m_64590_();
        load(Level.f_46428_, new FlatLevelSource(flat, 70));
        assertSame(flatMap, flat.m_64590_());

        // Registers the test generator's codec under this name before the load, so the world's
        // generator is of a registered, named type when the event is handled.
        Registry.m_122961_(Registry.f_122890_, "terraforged:terraforged", TerraForgedGenerator.CODEC);
        StructureSettings terraForged = new StructureSettings(ImmutableMap.of());
        Map<StructureFeature<?>, StructureFeatureConfiguration> terraForgedMap = terraForged.m_64590_();
        load(Level.f_46428_, new TerraForgedGenerator(terraForged));
        assertSame(terraForgedMap, terraForged.m_64590_());
    }

    @Test
    void aFlatWorldElsewhereGetsTheSpacingAndKeepsAConfigurationItHas() {
        // pillard_1 is given its own spacing 10, separation 5 and salt 1 in advance. After the
        // load, that object must still be in place while the map grows to 23, with the tower
        // taking its default entry.
        StructureFeatureConfiguration own = new StructureFeatureConfiguration(10, 5, 1);
        StructureSettings settings = new StructureSettings(ImmutableMap.of(IWannaTravelModStructures.PILLARD_1.get(), own));
        load(Level.f_46429_, new FlatLevelSource(settings, 70));
        assertEquals(23, settings.m_64590_().size());
        assertSame(own, settings.m_64590_().get(IWannaTravelModStructures.PILLARD_1.get()));
        IWannaTravelModStructureBase tower = IWannaTravelModStructures.STRUCTURE_2TOUR.get();
        assertSame(StructureSettings.f_64580_.get(tower), settings.m_64590_().get(tower));
    }

    /**
     * Wraps the generator in a new ServerLevel and posts its load event. Each call starts from a
     * new level.
     */
    private static void load(ResourceKey<Level> dimension, ChunkGenerator generator) {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new ServerLevel(dimension, generator)));
    }

    private static class TerraForgedGenerator extends ChunkGenerator {

        /**
         * A single static instance, so the codec registered in the test is the same one the
         * generator returns.
         */
        static final Codec<TerraForgedGenerator> CODEC = typeCodec();

        TerraForgedGenerator(StructureSettings settings) {
            super(settings, 70);
        }

        @Override
        protected Codec<? extends ChunkGenerator> func_230347_a_() {
            return CODEC;
        }
    }
}
