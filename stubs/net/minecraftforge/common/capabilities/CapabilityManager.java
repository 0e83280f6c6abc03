// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Callable;

/**
 * Sets each listed field for the type to a new capability; unlike Forge, a second registration
 * replaces rather than throws.
 */
public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	/** (host) The static @CapabilityInject fields that the loader found. */
	public final List<Field> injects = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		final Capability<T> capability = new Capability<>(storage);
		for (Field field : injects) {
			if (field.getAnnotation(CapabilityInject.class).value() == type) {
				try {
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
