/*
 * Checks StructureConfiguration's codec on JSON. A full object must decode to the equal record and
 * encode back to the same JSON. An absent heightmap must decode to empty and be left out again on
 * encoding. A bad object must fail with an error that names each field at fault.
 */
package i.wanna.travel.world.structures.configurations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Optional;

import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import org.junit.jupiter.api.Test;

class StructureConfigurationTest {

    @Test
    void aConfigurationIsReadAndWrittenAsData() {
        JsonElement json = JsonParser.parseString("{\"size\": 3, \"start_height\": {\"absolute\": 5}, \"project_start_to_heightmap\": \"OCEAN_FLOOR\", \"max_distance_from_center\": 80}");
        StructureConfiguration configuration = new StructureConfiguration(3, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(5)), Optional.of(Heightmap.Types.OCEAN_FLOOR), 80);
        assertEquals(Optional.of(configuration), StructureConfiguration.CODEC.parse(json).result());
        assertEquals(Optional.of(json), StructureConfiguration.CODEC.encodeStart(configuration).result());
    }

    @Test
    void theHeightmapMayBeLeftOut() {
        // Size 0 and a maximum distance of 1 must be accepted. Encoding an empty heightmap writes
        // no key, which is why the encoded JSON matches the input.
        JsonElement json = JsonParser.parseString("{\"size\": 0, \"start_height\": {\"absolute\": 0}, \"max_distance_from_center\": 1}");
        StructureConfiguration configuration = StructureConfiguration.CODEC.parse(json).result().orElseThrow();
        assertEquals(Optional.empty(), configuration.projectStartToHeightmap());
        assertEquals(Optional.of(json), StructureConfiguration.CODEC.encodeStart(configuration).result());
    }

    @Test
    void readingFailsNamingEachFieldOutOfRangeOrMissing() {
        // Size 8 and distance 129 are rejected, and start_height is missing. All three must appear
        // in the one error, which depends on the record codec decoding every field before it
        // fails.
        String error = StructureConfiguration.CODEC.parse(JsonParser.parseString("{\"size\": 8, \"max_distance_from_center\": 129}")).error().orElseThrow();
        assertTrue(error.contains("size"), error);
        assertTrue(error.contains("start_height"), error);
        assertTrue(error.contains("max_distance_from_center"), error);
    }
}
