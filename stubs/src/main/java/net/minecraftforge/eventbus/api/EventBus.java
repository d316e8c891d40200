// Stand-in for Forge's event bus library, not the library: a plain synchronous bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {

    private record Listener(EventPriority priority, Class<?> eventType, Consumer<Event> handler) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
            if (subscription == null || Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length != 1 || !Event.class.isAssignableFrom(parameters[0])) {
                throw new IllegalArgumentException("Handler " + method + " must take one Event");
            }
            method.setAccessible(true);
            Object receiver = statics ? null : target;
            listeners.add(new Listener(subscription.priority(), parameters[0], event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener(EventPriority.NORMAL, eventType, event -> listener.accept(eventType.cast(event))));
    }

    /**
     * This returns nothing, where Forge's post returns whether the event was cancelled.
     */
    @Override
    public void post(Event event) {
        listeners.stream()
                .sorted(Comparator.comparing(Listener::priority))
                .filter(listener -> listener.eventType().isInstance(event))
                .toList()
                .forEach(listener -> listener.handler().accept(event));
    }
}
