// Stand-in for Minecraft 1.17.1, not Minecraft: the templates' store; the stand-in places no
// blocks, so it loads no template.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureManager {
}
