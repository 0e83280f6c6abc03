/*
 * Attaches a minute-count capability to each player and carries it across entity replacement.
 * onAttachCapabilitiesEvent gives each PlayerEntity an EntityTimeProvider under
 * xlifehealthmod:time and ties its invalidate to capability invalidation. onClone copies the old
 * entity's minutes into the new one through copyForRespawn.
 */
package me.eldalio.xlifehealthmod.capabilities.timecap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class TimeEventHandler
{

    public static void onAttachCapabilitiesEvent(final AttachCapabilitiesEvent<Entity> event)
    {
        if(event.getObject() instanceof PlayerEntity)
        {
        	final EntityTimeProvider provider = new EntityTimeProvider();
        	event.addCapability(new ResourceLocation("xlifehealthmod", "time"), provider);
        	event.addListener(provider::invalidate);
		}
	}

    public static void onClone(final PlayerEvent.Clone event) {
		final LazyOptional<IEntityTime> capability = event.getOriginal().getCapability(CapabilityEntityTime.ENTITY_TIME_CAPABILITY);

		capability.ifPresent(oldStore -> {
			event.getPlayer().getCapability(CapabilityEntityTime.ENTITY_TIME_CAPABILITY).ifPresent(newStore -> {
				// The cast holds because EntityTimeProvider always stores a DefaultEntityTime.
				newStore.copyForRespawn((DefaultEntityTime) oldStore);
			});
		});
	}
}
