// Stand-in for Forge's AttachCapabilitiesEvent: it fills the lists that the entity hands it.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

/**
 * Fills the caller's lists and ignores keys, while Forge throws on a repeated key.
 */
public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
	private final T object;
	private final List<ICapabilityProvider> providers;
	private final List<Runnable> listeners;

	public AttachCapabilitiesEvent(Class<T> type, T object, List<ICapabilityProvider> providers, List<Runnable> listeners) {
		super(type);
		this.object = object;
		this.providers = providers;
		this.listeners = listeners;
	}

	public T getObject() { return object; }
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) { providers.add(provider); }
	public void addListener(Runnable listener) { listeners.add(listener); }
}
