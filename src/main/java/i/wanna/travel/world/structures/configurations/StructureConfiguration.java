/*
 * Holds four structure settings as a record, with a codec that reads and writes them. In
 * serialized form maxDepth goes under the key size, and the heightmap projection may be absent.
 */
package i.wanna.travel.world.structures.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public record StructureConfiguration(int maxDepth, HeightProvider startHeight, Optional<Heightmap.Types> projectStartToHeightmap, int maxDistanceFromCenter) implements FeatureConfiguration {
    public static final Codec<StructureConfiguration> CODEC = RecordCodecBuilder.create((builder) -> {
        // Decoding rejects a size outside 0 to 7 or a max_distance_from_center outside 1 to 128;
        // the 1 and 64 used by Structure5campStructure fall within these ranges.
        return builder.group(Codec.intRange(0, 7).fieldOf("size").forGetter((config) -> {
            return config.maxDepth;
        }), HeightProvider.f_161970_.fieldOf("start_height").forGetter((config) -> {
            return config.startHeight;
        }), Heightmap.Types.f_64274_.optionalFieldOf("project_start_to_heightmap").forGetter((config) -> {
            return config.projectStartToHeightmap;
        }), Codec.intRange(1, 128).fieldOf("max_distance_from_center").forGetter((config) -> {
            return config.maxDistanceFromCenter;
        })).apply(builder, StructureConfiguration::new);
    });
}
