// The host's part, played on the stand-ins of stubs/: it loads the mod, lets the biomes named on
// the command line and one world load, and builds the structures' starts in one chunk.
package i.wanna.travel.example;

import com.google.common.collect.ImmutableMap;

import i.wanna.travel.IWannaTravelMod;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.javafmlmod.JavaModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {

    /**
     * Printed to standard error by usage(), which then ends the process with status 2. The
     * arguments are the dimension, the generator kind, the chunk's two coordinates, and then at
     * least one biome.
     */
    private static final String USAGE = "usage: <dimension> <noise|flat> <chunkX> <chunkZ> <biome>...\n"
            + "  e.g. minecraft:overworld noise 3 -2 minecraft:plains minecraft:desert";
    // The height of the stand-in world's ground, and its seed
    private static final int SURFACE = 70;
    private static final long SEED = 0L;

    public static void main(String[] args) {
        // Five arguments is the minimum because at least one biome must follow the chunk
        // coordinates. usage() exits the process, so nothing below runs on a short or wrong
        // argument list.
        if (args.length < 5 || !List.of("noise", "flat").contains(args[1])) {
            usage();
        }
        ResourceKey<Level> dimension = ResourceKey.create(Registry.DIMENSION_REGISTRY, new ResourceLocation(args[0]));
        // Starts as null only to satisfy definite assignment. A coordinate that is not a number
        // reaches usage(), which exits before chunkPos is read.
        ChunkPos chunkPos = null;
        try {
            chunkPos = new ChunkPos(Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        } catch (NumberFormatException e) {
            usage();
        }
        // A noise world uses the noise settings named like its dimension: the_nether uses nether
        NoiseGeneratorSettings noiseSettings = BuiltinRegistries.f_123866_.m_7745_(new ResourceLocation(dimension.location().path().replace("the_", "")));
        if (args[1].equals("noise") && noiseSettings == null) {
            System.err.println("No noise settings for " + dimension);
            usage();
        }

        // The mod is loaded before the structure registry is listed below, so the listing and the
        // biome and world events that follow see its structures.
        JavaModLoader.load(IWannaTravelMod.class);
        System.out.println("Registered structures (spacing, separation, salt):");
        for (StructureFeature<?> structure : ForgeRegistries.STRUCTURE_FEATURES.getValues()) {
            // Each registered structure needs an entry in this default spacing table, because
            // spacing(), separation() and salt() are called on the result without a check.
            StructureFeatureConfiguration spacing = StructureSettings.f_64580_.get(structure);
            System.out.printf("  %s: %d, %d, %d%n", structure.getRegistryName(), spacing.spacing(), spacing.separation(), spacing.salt());
        }

        // Only the first biome's structures are tried in the chunk at the end. Later biomes are
        // only reported, for example 3 structures for minecraft:beach.
        List<ConfiguredStructureFeature<?, ?>> firstBiomeStructures = null;
        for (String biome : Arrays.copyOfRange(args, 4, args.length)) {
            BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
            MinecraftForge.EVENT_BUS.post(event);
            // The event holds suppliers, and each one is resolved here to the configured feature
            // it yields.
            List<ConfiguredStructureFeature<?, ?>> structures = event.getGeneration().getStructures().stream().map(Supplier::get).toList();
            if (firstBiomeStructures == null) {
                firstBiomeStructures = structures;
            }
            System.out.println("Biome " + biome + " got " + structures.size() + " structures: "
                    + structures.stream().map(configured -> String.valueOf(configured.feature.getRegistryName())).collect(Collectors.joining(", ")));
        }

        // A flat world starts from an empty structure map of its own, and a noise world uses the
        // named noise settings. Both use SURFACE as the ground height.
        ChunkGenerator generator = args[1].equals("flat")
                ? new FlatLevelSource(new StructureSettings(ImmutableMap.of()), SURFACE)
                : new NoiseBasedChunkGenerator(noiseSettings, SURFACE);
        ServerLevel level = new ServerLevel(dimension, generator);
        // Posting the load event is the step that fills the world's structure map. The tests show
        // that a flat overworld keeps its map as it was, so such a run lists none of the mod's
        // structures and builds nothing.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(level));
        Map<StructureFeature<?>, StructureFeatureConfiguration> structureMap = level.m_7726_().m_8481_().m_62205_().m_64590_();
        // Only names in the mod's namespace are kept and sorted, so the count excludes any other
        // entries the map holds.
        List<String> modEntries = structureMap.keySet().stream()
                .map(structure -> String.valueOf(structure.getRegistryName()))
                .filter(name -> name.startsWith("i_wanna_travel:"))
                .sorted()
                .toList();
        System.out.println("World " + dimension + " (" + args[1] + ") holds " + modEntries.size() + " of the mod's structures: " + String.join(", ", modEntries));

        // Names args[4] because firstBiomeStructures came from the first biome argument.
        System.out.println("Starts in chunk (" + args[2] + ", " + args[3] + ") for " + args[4] + ":");
        RegistryAccess registryAccess = new RegistryAccess();
        StructureManager manager = new StructureManager();
        for (ConfiguredStructureFeature<?, ?> configured : firstBiomeStructures) {
            // A structure is built only if the loaded world's map holds its feature.
            if (!structureMap.containsKey(configured.feature)) {
                continue;
            }
            // Always uses the fixed seed and a plain Biome, so repeated runs on the same arguments
            // should print the same starts.
            StructureStart<?> start = configured.generate(registryAccess, generator, manager, chunkPos, new Biome(), SEED, level);
            // A start that fails this check is reported as "built none", but the piece loop below
            // still runs for it.
            if (!start.m_73603_()) {
                System.out.println("  " + configured.feature.getRegistryName() + ": built none");
            }
            start.getPieces().forEach(piece -> System.out.println("  " + configured.feature.getRegistryName()
                    + ": template " + piece.element() + " at " + piece.position()));
        }
    }

    private static void usage() {
        System.err.println(USAGE);
        System.exit(2);
    }
}
