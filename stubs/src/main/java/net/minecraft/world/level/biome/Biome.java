// Stand-in for Minecraft 1.17.1, not Minecraft: the biome a structure starts in; nothing here
// reads it.
package net.minecraft.world.level.biome;

public class Biome {
}
