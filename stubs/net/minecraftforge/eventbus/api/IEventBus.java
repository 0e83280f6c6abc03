// Stand-in for Forge's event bus (a class here).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

/**
 * Calls listeners in registration order, without priorities or cancellation; post returns nothing,
 * where Forge reports cancellation.
 */
public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void register(Object target) {
		final boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
				final Class<?> type = method.getParameterTypes()[0];
				listeners.add(event -> {
					if (type.isInstance(event)) {
						try {
							method.invoke(statics ? null : target, event);
						} catch (InvocationTargetException | IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
					}
				});
			}
		}
	}

	public <T extends Event> void addListener(Consumer<T> listener) { addGenericListener(null, listener); }

	@SuppressWarnings("unchecked")
	public <T extends Event> void addGenericListener(Class<?> filter, Consumer<T> listener) {
		final Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
		listeners.add(event -> {
			if (type.isInstance(event) && (filter == null || ((GenericEvent<?>) event).getGenericType() == filter)) {
				listener.accept((T) event);
			}
		});
	}

	public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
