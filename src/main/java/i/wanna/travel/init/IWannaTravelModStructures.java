/*
 * Registers the mod's structure features through a deferred register, then hooks each one into
 * world generation in three stages. Each register call at class load wraps its RegistryObject in a
 * StructureRegistration and appends it to a shared list, and every later handler walks that list
 * in the same order. At common setup, enqueued work adds each structure to the static vanilla
 * maps, the default spacing map, every built-in noise setting and the configured-structure
 * registry. Biome loading then attaches each structure's configured feature to the biomes it
 * allows. Each server world load rebuilds that world's spacing map and drops structures not
 * allowed in its dimension.
 */
package i.wanna.travel.init;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.Codec;

import i.wanna.travel.world.structures.IWannaTravelModStructureBase;
import i.wanna.travel.world.structures.Pillard1Structure;
import i.wanna.travel.world.structures.Structure10maisonStructure;
import i.wanna.travel.world.structures.Structure13ruine1Structure;
import i.wanna.travel.world.structures.Structure13ruine2Structure;
import i.wanna.travel.world.structures.Structure13ruine3Structure;
import i.wanna.travel.world.structures.Structure13ruine4Structure;
import i.wanna.travel.world.structures.Structure13ruine5Structure;
import i.wanna.travel.world.structures.Structure13ruine6Structure;
import i.wanna.travel.world.structures.Structure13ruine7Structure;
import i.wanna.travel.world.structures.Structure15tourdesertStructure;
import i.wanna.travel.world.structures.Structure18baseStructure;
import i.wanna.travel.world.structures.Structure19tourdesertStructure;
import i.wanna.travel.world.structures.Structure1fontaineStructure;
import i.wanna.travel.world.structures.Structure20ruinetourStructure;
import i.wanna.travel.world.structures.Structure24ruinebateauxStructure;
import i.wanna.travel.world.structures.Structure24ruinecabaneStructure;
import i.wanna.travel.world.structures.Structure26tourStructure;
import i.wanna.travel.world.structures.Structure2tourStructure;
import i.wanna.travel.world.structures.Structure35ilevillagept1Structure;
import i.wanna.travel.world.structures.Structure37bighouseStructure;
import i.wanna.travel.world.structures.Structure3maisonStructure;
import i.wanna.travel.world.structures.Structure4baseStructure;
import i.wanna.travel.world.structures.Structure5campStructure;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Subscribes the static handlers here to the default event bus, where biome-loading and world-load
 * events arrive; the nested class below listens on the mod bus for setup instead.
 */
@Mod.EventBusSubscriber
public class IWannaTravelModStructures {

    // Deferred register for the structure features
    public static final DeferredRegister<StructureFeature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "i_wanna_travel");

    // Define a new field to store all structure for the register
    private static final List<StructureRegistration> STRUCTURE_REGISTRATIONS = new ArrayList<>();
    /**
     * Cached reflective handle, null until the first server world load looks it up; every later
     * load reuses it.
     */
    private static Method GETCODEC_METHOD;

    // Register the structures
    public static final RegistryObject<IWannaTravelModStructureBase> PILLARD_1 = register("pillard_1", Pillard1Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_1FONTAINE = register("structure_1fontaine", Structure1fontaineStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_2TOUR = register("structure_2tour", Structure2tourStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_4BASE = register("structure_4base", Structure4baseStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_5CAMP = register("structure_5camp", Structure5campStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_10MAISON = register("structure_10maison", Structure10maisonStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_13RUINE_1 = register("structure_13ruine_1", Structure13ruine1Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_15TOURDESERT = register("structure_15tourdesert", Structure15tourdesertStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_18BASE = register("structure_18base", Structure18baseStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_19TOURDESERT = register("structure_19tourdesert", Structure19tourdesertStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_20RUINETOUR = register("structure_20ruinetour", Structure20ruinetourStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_24RUINEBATEAUX = register("structure_24ruinebateaux", Structure24ruinebateauxStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_24RUINECABANE = register("structure_24ruinecabane", Structure24ruinecabaneStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_26TOUR = register("structure_26tour", Structure26tourStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_35ILEVILLAGEPT_1 = register("structure_35ilevillagept_1", Structure35ilevillagept1Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_13RUINE_2 = register("structure_13ruine_2", Structure13ruine2Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_13RUINE_3 = register("structure_13ruine_3", Structure13ruine3Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_13RUINE_4 = register("structure_13ruine_4", Structure13ruine4Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_13RUINE_5 = register("structure_13ruine_5", Structure13ruine5Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_13RUINE_6 = register("structure_13ruine_6", Structure13ruine6Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_13RUINE_7 = register("structure_13ruine_7", Structure13ruine7Structure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_3MAISON = register("structure_3maison", Structure3maisonStructure::new);
    public static final RegistryObject<IWannaTravelModStructureBase> STRUCTURE_37BIGHOUSE = register("structure_37bighouse", Structure37bighouseStructure::new);

    /**
     * The supplier is handed to the deferred register rather than called here, so no structure
     * instance exists yet; the returned RegistryObject is filled later, and get() on it only works
     * once registration has happened.
     */
    private static RegistryObject<IWannaTravelModStructureBase> register(String registryname, Supplier<IWannaTravelModStructureBase> structure) {
        StructureRegistration structureRegistration = new StructureRegistration(REGISTRY.register(registryname, structure));
        STRUCTURE_REGISTRATIONS.add(structureRegistration);
        return structureRegistration.structure();
    }

    // Event handling
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class InitClass {

        /**
         * Runs on the mod bus after registries are filled. enqueueWork moves the body to the main
         * thread, so these writes to shared static fields do not race with other mods' setup
         * running in parallel.
         */
        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Run the registry changes as enqueued work on the main thread
            event.enqueueWork(() -> {
                // Go through each registered structure and hook it into worldgen
                for (StructureRegistration registration : STRUCTURE_REGISTRATIONS) {
                    IWannaTravelModStructureBase structure = registration.structure().get();

                    // Fetched once, so the default map and each noise-settings map receive the
                    // same configuration object for this structure.
                    StructureFeatureConfiguration configuration = structure.getStructureFeatureConfiguration();

                    // Registration for worldgen
                    String id = structure.getRegistryName().toString();

                    // The key is the full registry name string, for example
                    // i_wanna_travel:pillard_1 for the first entry.
                    StructureFeature.f_67012_.put(id, structure); // String id of structure -> StructureFeature of the structure

                    // The list is immutable, so a new one holding the old entries plus this
                    // structure is built and assigned back; Pillard1Structure and
                    // Structure10maisonStructure both return true and are appended this way.
                    if (structure.isSurroundedByLand()) {
                        // Add the structure to the features that adapt the surrounding terrain
                        StructureFeature.f_67031_ = ImmutableList.<StructureFeature<?>>builder().addAll(StructureFeature.f_67031_).add(structure).build();
                    }

                    // Default spacing settings
                    StructureSettings.f_64580_ = ImmutableMap.<StructureFeature<?>, StructureFeatureConfiguration>builder().putAll(StructureSettings.f_64580_).put(structure, configuration).build();

                    // Add structure to every noise settings registry key.
                    BuiltinRegistries.f_123866_.m_6579_().forEach(settings -> {
                        // Each entry's map is read through its settings value, and the branch
                        // below depends on the map's runtime type.
                        Map<StructureFeature<?>, StructureFeatureConfiguration> structureMap = settings.getValue().m_64457_().m_64590_();
                        // If the structure map of this noise setting is immutable, replace it with a mutable copy.
                        if (structureMap instanceof ImmutableMap) {
                            // A Guava ImmutableMap throws UnsupportedOperationException on put, so
                            // a HashMap copy is made, extended and written back over the field;
                            // the next structure then finds a HashMap and takes the else branch.
                            Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(structureMap);
                            tempMap.put(structure, configuration);
                            settings.getValue().m_64457_().f_64582_ = tempMap;
                        }
                        else {
                            // Already mutable, for example after an earlier iteration replaced it,
                            // so the entry is added in place; an existing entry for the same
                            // structure is overwritten.
                            structureMap.put(structure, configuration);
                        }
                    });

                    // Adds the structure's ConfiguredStructureFeature into BuiltinRegistries.CONFIGURED_STRUCTURE_FEATURE.
                    Registry.m_122961_(BuiltinRegistries.f_123862_, id, structure.configuredFeature());
                }
            });
        }
    }

    // Add structures to biome
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
        // HIGH priority makes this run before normal-priority listeners for the same biome.
        // Example: for minecraft:beach, the set of Structure10maisonStructure holds new
        // ResourceLocation("beach"), which defaults to the minecraft namespace and matches, but
        // the set of Pillard1Structure has no beach entry, so only the house structure is added.
        for (StructureRegistration holder : STRUCTURE_REGISTRATIONS) {
            IWannaTravelModStructureBase structure = holder.structure().get();

            // Only add the structure to the biomes it lists; no list means every biome
            if(structure.getBiomes() == null || structure.getBiomes().contains(event.getName())) {
                // The lambda calls configuredFeature() each time the supplier is invoked, not once
                // at this point.
                event.getGeneration().getStructures().add(() -> structure.configuredFeature());
            }
        }
    }

    // Add dimensional spacing for structures
    @SubscribeEvent
    public static void addDimensionalSpacing(final WorldEvent.Load event) {
        // Only server-side levels are handled; client levels fall straight through.
        if (event.getWorld() instanceof ServerLevel serverWorld) {
            // The generator's codec is fetched by reflection and looked up in the codec registry;
            // if any step throws, the empty catch lets the method carry on as if the check had
            // passed.
            try {
                // Skip worlds generated by TerraForged
                if (GETCODEC_METHOD == null)
                    GETCODEC_METHOD = ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "func_230347_a_");
                ResourceLocation cgRL = Registry.f_122890_.m_7981_((Codec<? extends ChunkGenerator>) GETCODEC_METHOD.invoke(serverWorld.m_7726_().f_8328_));
                if (cgRL != null && cgRL.m_135827_().equals("terraforged")) return;
            }
            catch (Exception e) {}

            // A flat generator in the dimension given by Level.f_46428_ gets no spacing changes at
            // all.
            if (serverWorld.m_7726_().m_8481_() instanceof FlatLevelSource &&
                    serverWorld.m_46472_().equals(Level.f_46428_)) {
                return;
            }

            // Edits go into a copy of this world's current spacing map, which is swapped in as a
            // whole at the end.
            Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(serverWorld.m_7726_().f_8328_.m_62205_().m_64590_());
            for (StructureRegistration registration : STRUCTURE_REGISTRATIONS) {
                IWannaTravelModStructureBase structure = registration.structure().get();

                // A null dimension set allows every dimension. putIfAbsent keeps any entry already
                // present, such as one added to the noise settings in init, and otherwise takes
                // the default stored in StructureSettings.f_64580_ during setup.
                if (structure.getDimensions() == null || structure.getDimensions().contains(serverWorld.m_46472_())) {
                    tempMap.putIfAbsent(structure, StructureSettings.f_64580_.get(structure));
                }
                else{
                    // Not allowed in this dimension, so any entry copied from the generator's map,
                    // including one added by init, is dropped and the structure gets no placement
                    // in this world.
                    tempMap.remove(structure);
                }
            }
            // Replaces the generator's map with the rebuilt copy; a later load of the same world
            // copies this map again, and putIfAbsent and remove give the same result a second
            // time.
            serverWorld.m_7726_().f_8328_.m_62205_().f_64582_ = tempMap;
        }
    }

    // Record class
    private record StructureRegistration(RegistryObject<IWannaTravelModStructureBase> structure) {
    }
}
