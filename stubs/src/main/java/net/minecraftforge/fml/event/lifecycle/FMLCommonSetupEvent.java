// Stand-in for Forge's mod loader, not the loader: common setup, posted on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {

    private final Consumer<Runnable> workQueue;

    /** The loader runs the queued work after every setup handler has returned. */
    public FMLCommonSetupEvent(Consumer<Runnable> workQueue) {
        this.workQueue = workQueue;
    }

    /**
     * Returns nothing here; Forge's returns a CompletableFuture.
     */
    public void enqueueWork(Runnable work) {
        workQueue.accept(work);
    }
}
