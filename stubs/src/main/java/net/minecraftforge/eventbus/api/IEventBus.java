// Stand-in for Forge's event bus library, not the library.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods; any other object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Hands the event to every handler whose parameter accepts it, by priority. */
    void post(Event event);
}
