/*
 * Builds the starts of the mod's structures through the configured feature's generate on one noise
 * overworld generator and checks the pieces they yield. A start is placed at the chunk's minimum
 * block corner. Its height is the configuration's start height, with the heightmap's surface added
 * only when a heightmap type is set.
 */
package i.wanna.travel.world.structures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import i.wanna.travel.LoadedMod;
import i.wanna.travel.init.IWannaTravelModStructures;
import i.wanna.travel.world.structures.configurations.StructureConfiguration;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IWannaTravelModStructureBaseTest {

    // The noise overworld's ground is at 70
    private static final NoiseBasedChunkGenerator GENERATOR = new NoiseBasedChunkGenerator(BuiltinRegistries.f_123866_.m_7745_(new ResourceLocation("overworld")), 70);

    @BeforeAll
    static void load() {
        LoadedMod.load();
    }

    @Test
    void aStartIsOnePieceOfItsPoolAtTheChunkCornerOnTheSurface() {
        // Chunk (3, -2) has its corner at x = 3 × 16 = 48 and z = -2 × 16 = -32. The start must
        // come out as a single piece of pillard_1's pool at height 70.
        assertEquals(List.of(new PoolElementStructurePiece(new ResourceLocation("i_wanna_travel:pillard_1"), new BlockPos(48, 70, -32))),
                piecesAt(IWannaTravelModStructures.PILLARD_1.get().configuredFeature(), new ChunkPos(3, -2)));
    }

    @Test
    void theStartHeightIsLiftedOntoTheSurfaceOnlyWhenAHeightmapIsSet() {
        IWannaTravelModStructureBase house = IWannaTravelModStructures.STRUCTURE_3MAISON.get();
        ResourceLocation template = new ResourceLocation("i_wanna_travel:structure_3maison");
        // The arguments are size 1, a constant start height of 5, the OCEAN_FLOOR heightmap, and
        // 64 as the maximum distance from the centre.
        StructureConfiguration projected = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(5)), Optional.of(Heightmap.Types.OCEAN_FLOOR), 64);
        // Chunk (-1, 0) has its corner at x = -16 and z = 0. The height is 5 plus the surface at
        // 70, giving 75, so the surface is added to the start height rather than replacing it.
        assertEquals(List.of(new PoolElementStructurePiece(template, new BlockPos(-16, 75, 0))),
                piecesAt(house.m_67065_(projected), new ChunkPos(-1, 0)));
        StructureConfiguration unprojected = new StructureConfiguration(1, ConstantHeight.m_161956_(VerticalAnchor.m_158922_(5)), Optional.empty(), 64);
        // With no heightmap the height stays at the constant 5.
        assertEquals(List.of(new PoolElementStructurePiece(template, new BlockPos(-16, 5, 0))),
                piecesAt(house.m_67065_(unprojected), new ChunkPos(-1, 0)));
    }

    /**
     * Uses a new level, registry access and structure manager on each call but always the shared
     * generator and seed 0, so the results depend only on the configured feature and the chunk.
     */
    private static List<PoolElementStructurePiece> piecesAt(ConfiguredStructureFeature<?, ?> configured, ChunkPos chunkPos) {
        ServerLevel level = new ServerLevel(Level.f_46428_, GENERATOR);
        return configured.generate(new RegistryAccess(), GENERATOR, new StructureManager(), chunkPos, new Biome(), 0L, level).getPieces();
    }
}
