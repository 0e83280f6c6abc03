// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	private final UUID id = UUID.randomUUID();
	private final MinecraftServer server;
	private final String type;
	private final List<ICapabilityProvider> providers = new ArrayList<>();
	private final List<Runnable> listeners = new ArrayList<>();

	/**
	 * Unlike Minecraft, an entity is built from a server and a type string, with no world or
	 * EntityType.
	 */
	public Entity(MinecraftServer server, String type) {
		this.server = server;
		this.type = type;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(Entity.class, this, providers, listeners));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return providers.stream().map(provider -> provider.getCapability(cap, side))
				.filter(answer -> answer != LazyOptional.empty()).findFirst().orElse(LazyOptional.empty());
	}

	public void invalidateCaps() { listeners.forEach(Runnable::run); }
	public UUID func_110124_au() { return id; }
	public MinecraftServer func_184102_h() { return server; }
	public String func_70022_Q() { return type; }
	public String func_195047_I_() { return func_110124_au().toString(); }
	public Entity getEntity() { return this; }
}
