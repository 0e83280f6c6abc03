// Stand-in for Minecraft's Commands, with the game's /title.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public CommandDispatcher<CommandSource> getDispatcher() { return dispatcher; }
	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) { return LiteralArgumentBuilder.literal(name); }

	public int func_197059_a(CommandSource source, String command) {
		final String input = command.startsWith("/") ? command.substring(1) : command;
		final String[] words = input.split(" ", 4);
		// Unlike Minecraft, /title bypasses the dispatcher and permission checks, takes a plain
		// player name, and only records and prints the line.
		if (words[0].equals("title") && words.length == 4) {
			final PlayerEntity player = source.server.func_184103_al().func_152612_a(words[1]);
			final String line = words[2] + ": " + words[3].replace("\"", "");
			player.shown.add(line);
			System.out.println("[" + words[1] + "] " + line);
			return 1;
		}
		try {
			return dispatcher.execute(input, source);
		} catch (CommandSyntaxException e) {
			source.func_197030_a(new TranslationTextComponent(e.getMessage()), false);
			return 0;
		}
	}
}
