// Stand-in for Minecraft 1.17.1, not Minecraft: a piece, the location of its template and where it
// stands.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public record PoolElementStructurePiece(ResourceLocation element, BlockPos position) {
}
