// Stand-in for Minecraft's MinecraftServer; it is not a game.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.command.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class MinecraftServer {
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();

	public PlayerList func_184103_al() { return playerList; }
	public Commands func_195571_aL() { return commands; }
	public CommandSource func_195573_aM() { return new CommandSource(this, null, "Server", 4); }
	public void start() { MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(this)); }

	/**
	 * A tick here only posts each player's start and end PlayerTickEvent, unlike Minecraft's full
	 * game tick.
	 */
	public void tick() {
		for (PlayerEntity player : new ArrayList<>(playerList.players)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}
}
