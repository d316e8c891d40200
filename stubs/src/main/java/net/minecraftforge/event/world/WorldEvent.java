// Stand-in for Forge, not Forge.
package net.minecraftforge.event.world;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {

    private final LevelAccessor world;

    public WorldEvent(LevelAccessor world) {
        this.world = world;
    }

    public LevelAccessor getWorld() {
        return world;
    }

    /** Posted on the Forge bus when a world loads. */
    public static class Load extends WorldEvent {
        public Load(LevelAccessor world) {
            super(world);
        }
    }
}
