// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

/**
 * Player ticks always report the server side; Forge takes the side from the player's world.
 */
public class TickEvent extends Event {
	public final Phase phase;
	public final LogicalSide side;

	public TickEvent(Phase phase, LogicalSide side) {
		this.phase = phase;
		this.side = side;
	}

	public enum Phase { START, END }

	public static class PlayerTickEvent extends TickEvent {
		public final PlayerEntity player;

		public PlayerTickEvent(Phase phase, PlayerEntity player) {
			super(phase, LogicalSide.SERVER);
			this.player = player;
		}
	}
}
