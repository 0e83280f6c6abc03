// Stand-in for Minecraft's CommandSource.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
	final MinecraftServer server;
	private final Entity entity;
	private final String name;

	/**
	 * The permission level is dropped here, so func_197033_a changes nothing; Minecraft keeps it
	 * for permission checks.
	 */
	public CommandSource(MinecraftServer server, Entity entity, String name, int permissionLevel) {
		this.server = server;
		this.entity = entity;
		this.name = name;
	}

	public CommandSource func_197033_a(int level) { return new CommandSource(server, entity, name, level); }

	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_145747_a(message);
		} else {
			System.out.println("[" + name + "] " + message.getString());
		}
	}

	public PlayerEntity func_197035_h() throws CommandSyntaxException {
		if (entity instanceof PlayerEntity) {
			return (PlayerEntity) entity;
		}
		throw new CommandSyntaxException("A player is required to run this command here");
	}
}
