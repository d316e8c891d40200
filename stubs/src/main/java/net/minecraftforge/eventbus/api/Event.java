// Stand-in for Forge's event bus library, not the library: the base of every posted event.
package net.minecraftforge.eventbus.api;

public class Event {
}
