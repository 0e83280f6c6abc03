/*
 * Records a cause label and the player's minute count into the stats capability on each player
 * death, in a slot picked by the health capability. onAttachCapabilitiesEvent gives each player an
 * EntityStatsProvider. onPlayerDeath builds the label from the killer or the damage source, then
 * writes only when the stats, health and time capabilities are all present. onClone copies the
 * record from the dead player entity to its replacement. The stored time is whatever the time
 * capability holds at death, which TimeCounter raises by one per counted minute.
 */
package me.eldalio.xlifehealthmod.capabilities.statscap;

import me.eldalio.xlifehealthmod.capabilities.healthcap.CapabilityEntityHealth;
import me.eldalio.xlifehealthmod.capabilities.timecap.CapabilityEntityTime;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.apache.commons.lang3.text.WordUtils;

public class StatsEventHandler {
	/**
	 * Only PlayerEntity objects get the provider. The listener invalidates its LazyOptional when
	 * the entity's capabilities are invalidated.
	 */
	public static void onAttachCapabilitiesEvent(final AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity) {
			final EntityStatsProvider provider = new EntityStatsProvider();
			event.addCapability(new ResourceLocation("xlifehealthmod", "stats"), provider);
			event.addListener(provider::invalidate);
		}
	}

	public static void onPlayerDeath(final LivingDeathEvent event) {
		// Stays null only for non-players, where nothing is recorded; every player branch below
		// assigns a label.
		String cause = null;

		// Any killer that is not a LivingEntity, including null, falls through to the
		// damage-source comparisons below.
		final Entity killer = event.getSource().func_76346_g();
		if (event.getEntity() instanceof PlayerEntity) {
			final PlayerEntity player = (PlayerEntity) event.getEntity();
			if (killer instanceof LivingEntity) {
				if (killer instanceof PlayerEntity) {
					// Compares the killer's func_195047_I_() string with the victim's name. A
					// match is recorded as "Yourself"; otherwise the killer's own name is used.
					if (killer.func_195047_I_().equals(player.func_146103_bH().getName())) {
						cause = "Yourself";
					} else {
						cause = ((PlayerEntity) killer).func_146103_bH().getName();
					}
				} else {
					// The label keeps the part after the first ':', turns underscores into spaces
					// and capitalizes each word, e.g. "abc:cave_spider" gives "Cave Spider". With
					// no ':', indexOf returns -1, so the whole string is kept.
					final String cod = killer.func_70022_Q();

					if (cod != null) {
						final String causeOfDeath = cod.substring(cod.indexOf(":") + 1);
						cause = WordUtils.capitalizeFully(causeOfDeath.trim().replace("_", " "));
					} else {
						cause = "Unknown";
					}
				}
			} else {
				final DamageSource source = event.getSource();

				// Sources are matched by identity against the DamageSource constants, so any other
				// source instance gets the final fallback label.
				if (source == DamageSource.field_82728_o) {
					cause = "Falling Anvil";
				} else if (source == DamageSource.field_76372_a || source == DamageSource.field_76370_b) {
					cause = "Fire";
				} else if (source == DamageSource.field_180137_b) {
					cause = "Lighting Bolt";
				} else if (source == DamageSource.field_76371_c) {
					cause = "Lava";
				} else if (source == DamageSource.field_190095_e) {
					cause = "Hot Floor";
				} else if (source == DamageSource.field_76368_d) {
					cause = "Suffocating";
				} else if (source == DamageSource.field_191291_g) {
					cause = "Cramming";
				} else if (source == DamageSource.field_76369_e) {
					cause = "Drowning";
				} else if (source == DamageSource.field_76366_f) {
					cause = "Starving";
				} else if (source == DamageSource.field_76367_g) {
					cause = "Cactus";
				} else if (source == DamageSource.field_76379_h) {
					cause = "Fall";
				} else if (source == DamageSource.field_188406_j) {
					cause = "Flying into a wall";
				} else if (source == DamageSource.field_76380_i) {
					cause = "Falling out of the world";
				} else if (source == DamageSource.field_76377_j) {
					cause = "Generic Death";
				} else if (source == DamageSource.field_76376_m) {
					cause = "Magic";
				} else if (source == DamageSource.field_82727_n) {
					cause = "Wither";
				} else if (source == DamageSource.field_82729_p) {
					cause = "Falling Block";
				} else if (source == DamageSource.field_188407_q) {
					cause = "Dragon Breath";
				} else if (source == DamageSource.field_191552_t) {
					cause = "Fireworks";
				} else if (source == DamageSource.field_205132_u) {
					cause = "Drying out";
				} else if (source == DamageSource.field_220302_v) {
					cause = "Sweet Berry Bush";
				} else {
					cause = "unknown";
				}
			}

			// Copied to an effectively final local so the lambdas below can capture it.
			final String finalCause = cause;

			player.getCapability(CapabilityEntityStats.ENTITY_STATS_CAPABILITY).ifPresent(statsHandler -> {
				player.getCapability(CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY).ifPresent(healthHandler -> {
					player.getCapability(CapabilityEntityTime.ENTITY_TIME_CAPABILITY).ifPresent(timeHandler -> {

						// Slot from health is (health - 2) / 2 with integer division. Health 4
						// gives 1 (index 0) and 22 gives 10 (index 9); 5 also gives 1. Health 3 or
						// below gives 0 or less and is skipped.
						final int diedOnHearts = (healthHandler.getHealth() - 2) / 2;
						if (diedOnHearts >= 1 && diedOnHearts <= 10) {
							// The arrays are written in place and set back, so both must hold at
							// least diedOnHearts entries. A later death on the same slot
							// overwrites the earlier entry.
							final String[] causeArray = statsHandler.getCause();
							final int[] timeArray = statsHandler.getTime();
							causeArray[diedOnHearts - 1] = finalCause;
							statsHandler.setCause(causeArray);
							timeArray[diedOnHearts - 1] = timeHandler.getTime();
							statsHandler.setTime(timeArray);
						}

					});
				});
			});
		}

	}

	/**
	 * The cast holds because EntityStatsProvider always stores a DefaultEntityStats.
	 */
	public static void onClone(final PlayerEvent.Clone event) {
		final LazyOptional<IEntityStats> capability = event.getOriginal().getCapability(CapabilityEntityStats.ENTITY_STATS_CAPABILITY);

		capability.ifPresent(oldStore -> {
			event.getPlayer().getCapability(CapabilityEntityStats.ENTITY_STATS_CAPABILITY).ifPresent(newStore -> {
				newStore.copyForRespawn((DefaultEntityStats) oldStore);
			});
		});
	}
}
