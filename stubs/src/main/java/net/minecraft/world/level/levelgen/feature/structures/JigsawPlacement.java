// Stand-in for Minecraft 1.17.1, not Minecraft: plain placement, one piece from the start pool and
// no jigsaw expansion.
package net.minecraft.world.level.levelgen.feature.structures;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.StructurePieceAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class JigsawPlacement {

    public interface PieceFactory {
        PoolElementStructurePiece create(ResourceLocation element, BlockPos position);
    }

    /**
     * Adds a piece of an element of the start pool, picked by weight, at the position; nothing when
     * the pool is missing. The two flags are not used by this stand-in.
     */
    public static void m_161612_(RegistryAccess registryAccess, JigsawConfiguration config, PieceFactory factory, ChunkGenerator generator, StructureManager manager, BlockPos position, StructurePieceAccessor pieces, Random random, boolean expansionHack, boolean projectToHeightmap, LevelHeightAccessor level) {
        StructureTemplatePool pool = config.startPool().get();
        if (pool != null) {
            pieces.m_142679_(factory.create(pool.m_69273_(random), position));
        }
    }
}
