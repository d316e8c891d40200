// Stand-in for Forge's event bus library, not the library: handlers run from HIGHEST to LOWEST.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
