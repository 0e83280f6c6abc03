package me.eldalio.xlifehealthmod.capabilities.healthcap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class HealthEventHandler
{

	/**
	 * Only players get the health store, saved under the "xlifehealthmod:health" key.
	 */
	public static void onAttachCapabilitiesEvent(final AttachCapabilitiesEvent<Entity> event)
	{
		if (event.getObject() instanceof PlayerEntity)
		{
			final EntityHealthProvider provider = new EntityHealthProvider();
			event.addCapability(new ResourceLocation("xlifehealthmod", "health"), provider);
			event.addListener(provider::invalidate);
		}
	}

	/**
	 * Each death gives one more heart; it must run before StatsEventHandler records the death.
	 */
	public static void onPlayerDeath(final LivingDeathEvent event)
	{
		event.getEntity().getCapability(CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY).ifPresent(health -> {
			health.setHealth(health.getHealth() + 2);
		});
	}

	/**
	 * Copies the old player's health onto the new entity.
	 */
	public static void onClone(final PlayerEvent.Clone event)
	{
		final LazyOptional<IEntityHealth> capability = event.getOriginal().getCapability(CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY);

		capability.ifPresent(oldStore -> {
			event.getPlayer().getCapability(CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY).ifPresent(newStore -> {
				newStore.copyForRespawn((DefaultEntityHealth) oldStore);
			});
		});
	}
}
