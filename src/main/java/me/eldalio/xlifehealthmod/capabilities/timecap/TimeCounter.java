/*
 * Counts server-side play time per player and turns it into titles shown on respawn. onPlayerTick
 * counts START-phase ticks in a per-instance map, and once a player's count reaches 1200 it adds
 * one minute to the time capability and restarts. On respawns that are not End exits, onRespawn
 * picks a lives-remaining title from the health capability. It then calls subtitle, which reports
 * the minutes lived and zeroes the time capability. Titles are sent as /title commands run through
 * func_184102_h().
 */
package me.eldalio.xlifehealthmod.capabilities.timecap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.eldalio.xlifehealthmod.capabilities.healthcap.CapabilityEntityHealth;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TimeCounter
{

	/**
	 * A tick count per player held by this instance rather than in any player capability; it counts
	 * ticks toward the player's next minute.
	 */
	private final Map<UUID, Integer> timeCount = new HashMap<>();

	/**
	 * Players with no entry yet count from 0.
	 */
	private int getTimeCount(final UUID uuid)
	{
		return timeCount.getOrDefault(uuid, 0);
	}

	private void setTimeCount(final UUID uuid, final int count)
	{
		timeCount.put(uuid, count);
	}

	@SubscribeEvent
	public void onPlayerTick(final TickEvent.PlayerTickEvent event)
	{
		final PlayerEntity player = event.player;

		// Only the server-side START phase counts, so each player tick adds at most one.
		if (event.phase == TickEvent.Phase.START && event.side.isServer()) {
			// The minute is credited on the tick after the count reaches 1200, and that tick skips
			// the conditions below. Counting restarts from 0, so each credited minute spans 1201
			// qualifying ticks.
			if (getTimeCount(player.func_110124_au()) == 20 * 60) { // 20 ticks in a second, 60 secs in a min
				player.getCapability(CapabilityEntityTime.ENTITY_TIME_CAPABILITY).ifPresent(handler -> {
					handler.setTime(handler.getTime() + 1);
				});
				setTimeCount(player.func_110124_au(), 0);
			} else {
				final UUID uuid = player.func_110124_au();
				// A tick counts only when func_184102_h() is non-null, func_110143_aJ() is nonzero
				// and func_177451_a finds the player's UUID. Otherwise the count stays where it
				// is.
				if (player.func_184102_h() != null && player.func_110143_aJ() != 0 && player.func_184102_h().func_184103_al().func_177451_a(uuid) != null) {
					setTimeCount(uuid, getTimeCount(uuid) + 1);
				}
			}
		}
	}

	@SubscribeEvent
	public void onRespawn(final PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof PlayerEntity) {
			final PlayerEntity player = (PlayerEntity) event.getEntity();

			// When isEndConquered() is true, no title is shown and the time capability keeps its
			// value.
			if (!event.isEndConquered()) {
				player.getCapability(CapabilityEntityTime.ENTITY_TIME_CAPABILITY).ifPresent(handler -> {
					if (player.func_184102_h() != null) { // Shows the remaining lives title, only when a server is available
						player.getCapability(CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY).ifPresent(health -> {
							// Even health values from 4 to 20 map to lives as (22 - health) / 2;
							// for example 10 gives 6. Any other value sends no title, though
							// subtitle still runs.
							if (health.getHealth() == 4) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"9 lives remain\"");
							} else if (health.getHealth() == 6) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"8 lives remain\"");
							} else if (health.getHealth() == 8) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"7 lives remain\"");
							} else if (health.getHealth() == 10) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"6 lives remain\"");
							} else if (health.getHealth() == 12) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"5 lives remain\"");
							} else if (health.getHealth() == 14) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"4 lives remain\"");
							} else if (health.getHealth() == 16) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"3 lives remain\"");
							} else if (health.getHealth() == 18) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"2 lives remain\"");
							} else if (health.getHealth() == 20) {
								player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " title \"1 life remains\"");
							}

							// Called inside the health lambda, so the subtitle and the time reset
							// happen only when the health capability is present.
							subtitle(player);
						});
					}
				});


			}
		}
	}

	/**
	 * Needs only a non-null func_184102_h() and the time capability; it both reports the time and
	 * resets it.
	 */
	public void subtitle(final PlayerEntity player) {
		if (player.func_184102_h() != null) { // Shows the "You lasted x" subtitle and resets the time, only when a server is available
			player.getCapability(CapabilityEntityTime.ENTITY_TIME_CAPABILITY).ifPresent(handler -> {
				// Below 1 minute reads "less than a minute", 1 reads "1 minute", and 2 to 59 are
				// shown in minutes. Exactly 60 reads "1 hour". Above 60 shows whole hours by
				// integer division, e.g. 150 gives "2 hours".
				if (handler.getTime() < 1) {
					player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " subtitle \"You lasted less than a minute\"");
				} else if (handler.getTime() == 1) {
					player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " subtitle \"You lasted 1 minute\"");
				} else if (handler.getTime() < 60) {
					player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " subtitle \"You lasted " + handler.getTime() + " minutes\"");
				} else if (handler.getTime() == 60) {
					player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " subtitle \"You lasted 1 hour\"");
				} else {
					player.func_184102_h().func_195571_aL().func_197059_a(player.func_184102_h().func_195573_aM().func_197033_a(4), "/title " + player.func_146103_bH().getName() + " subtitle \"You lasted " + handler.getTime() / 60 + " hours\"");
				}
				// Zeroing after the subtitle starts the next life at 0 minutes. The tick count in
				// timeCount is untouched, so a partial minute carries over.
				handler.setTime(0);
			});
		}
	}

}
