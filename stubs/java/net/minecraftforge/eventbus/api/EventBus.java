// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Dispatches events to the listeners registered for their type or a supertype. */
public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    /** As the game's bus, refuses a target that has no @SubscribeEvent method of its kind. */
    @Override
    public void register(Object target) {
        int before = listeners.size();
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            }
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], m.getAnnotation(SubscribeEvent.class).receiveCanceled(), e -> {
                try {
                    m.invoke(receiver, e);
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof RuntimeException re) throw re;
                    if (ex.getCause() instanceof Error err) throw err;
                    throw new IllegalStateException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }));
        }
        if (listeners.size() == before) throw new IllegalArgumentException(type + " has no @SubscribeEvent methods, but register was called anyway");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener(eventType, false, e -> listener.accept((T) e)));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            // Listeners are called in registration order; Forge orders them by priority first,
            // which this bus lacks.
            if (l.type.isInstance(event) && (!event.isCanceled() || l.receiveCanceled)) l.handler.accept(event);
        }
        return event.isCanceled();
    }

    private record Listener(Class<?> type, boolean receiveCanceled, Consumer<Event> handler) {
    }
}
