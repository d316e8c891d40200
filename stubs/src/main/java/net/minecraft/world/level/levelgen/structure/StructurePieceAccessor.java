// Stand-in for Minecraft 1.17.1, not Minecraft.
package net.minecraft.world.level.levelgen.structure;

public interface StructurePieceAccessor {
    void m_142679_(PoolElementStructurePiece piece);
}
