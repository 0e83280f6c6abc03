// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.management;

import java.util.*;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	public final List<PlayerEntity> players = new ArrayList<>();
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) { this.server = server; }

	public PlayerEntity func_177451_a(UUID id) {
		return players.stream().filter(player -> player.func_110124_au().equals(id)).findFirst().orElse(null);
	}

	public PlayerEntity func_152612_a(String name) {
		return players.stream().filter(player -> player.func_146103_bH().getName().equals(name)).findFirst().orElse(null);
	}

	/**
	 * Unlike Minecraft, joining builds the player here from a name alone, with a random UUID and
	 * no connection or saved data.
	 */
	public PlayerEntity join(String name) {
		final PlayerEntity player = new PlayerEntity(server, new GameProfile(UUID.randomUUID(), name));
		players.add(player);
		return player;
	}

	public PlayerEntity respawn(PlayerEntity old, boolean endConquered) {
		final PlayerEntity player = new PlayerEntity(server, old.func_146103_bH());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		old.invalidateCaps();
		players.set(players.indexOf(old), player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, endConquered));
		return player;
	}
}
