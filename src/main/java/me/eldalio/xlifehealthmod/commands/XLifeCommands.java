package me.eldalio.xlifehealthmod.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.eldalio.xlifehealthmod.capabilities.healthcap.CapabilityEntityHealth;
import me.eldalio.xlifehealthmod.capabilities.statscap.CapabilityEntityStats;
import me.eldalio.xlifehealthmod.utils.SendMessage;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;

public class XLifeCommands {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("xlife")
				.then(Commands.func_197057_a("stats").executes(XLifeCommands::stats)));
	}

	/**
	 * Sends one line per life lost so far, oldest first; asPlayer throws for a source that is no
	 * player, such as the server console.
	 */
	private static int stats(CommandContext<CommandSource> context) throws CommandSyntaxException {
		final CommandSource source = context.getSource();
		final PlayerEntity player = source.func_197035_h();

		player.getCapability(CapabilityEntityStats.ENTITY_STATS_CAPABILITY).ifPresent(stats -> {
			player.getCapability(CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY).ifPresent(health -> {
				// Health 2 is the first life; each death added 2, and there are ten slots.
				final int livesLost = Math.min((health.getHealth() - 2) / 2, 10);
				if (livesLost < 1) {
					SendMessage.sendFeedback(source, "No lives lost yet");
				}
				for (int life = 0; life < livesLost; life++) {
					SendMessage.sendFeedback(source, "Life " + (life + 1) + ": " + stats.getCause()[life] + ", lasted " + stats.getTime()[life] + " min");
				}
			});
		});
		return Command.SINGLE_SUCCESS;
	}

}
