// Stand-in for Minecraft 1.17.1, not Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public abstract class Level implements LevelAccessor {

    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(Registry.DIMENSION_REGISTRY, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.create(Registry.DIMENSION_REGISTRY, new ResourceLocation("the_nether"));

    private final ResourceKey<Level> dimension;

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }
}
