// Stand-in for Forge's mod loader, not the loader: it does the host's part of loading one mod.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class JavaModLoader {

    /**
     * Constructs the @Mod class with its own mod bus current, registers each
     * {@code @Mod.EventBusSubscriber} class among the mod's own classes on the bus it names, then
     * posts the registry event and common setup on the mod bus and runs the work setup queued.
     */
    public static void load(Class<?> modClass) {
        if (!modClass.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass.getName() + " is not annotated with @Mod");
        }
        IEventBus modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
        for (Class<?> subscriber : subscribers(modClass)) {
            // Subscribers are chosen by bus alone; Forge also filters them by mod id and side.
            Mod.EventBusSubscriber.Bus bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        // Only this registry's event is posted; Forge posts one for every registry.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.STRUCTURE_FEATURES));
        List<Runnable> work = new ArrayList<>();
        modBus.post(new FMLCommonSetupEvent(work::add));
        work.forEach(Runnable::run);
    }

    /** The subscriber classes in the folder or jar that the mod class came from. */
    private static List<Class<?>> subscribers(Class<?> modClass) {
        List<Class<?>> subscribers = new ArrayList<>();
        try {
            Path source = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (FileSystem jar = Files.isDirectory(source) ? null : FileSystems.newFileSystem(source)) {
                Path root = jar == null ? source : jar.getPath("/");
                List<Path> files;
                try (Stream<Path> walk = Files.walk(root)) {
                    files = walk.toList();
                }
                for (Path file : files) {
                    String name = root.relativize(file).toString();
                    if (!name.endsWith(".class") || name.contains("-")) {
                        continue;
                    }
                    String className = name.substring(0, name.length() - ".class".length()).replace(file.getFileSystem().getSeparator(), ".");
                    Class<?> type = Class.forName(className, false, modClass.getClassLoader());
                    if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                        subscribers.add(type);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read the classes of " + modClass.getName(), e);
        }
        return subscribers;
    }
}
