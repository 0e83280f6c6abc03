// Stand-in for Minecraft's PlayerEntity; what it is shown is printed.
package net.minecraft.entity.player;

import java.util.*;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class PlayerEntity extends LivingEntity {
	public final List<String> shown = new ArrayList<>();
	private final GameProfile profile;

	public PlayerEntity(MinecraftServer server, GameProfile profile) {
		super(server, "minecraft:player");
		this.profile = profile;
	}

	public GameProfile func_146103_bH() { return profile; }
	public UUID func_110124_au() { return profile.getId(); }
	public String func_195047_I_() { return profile.getName(); }

	/**
	 * Chat is only recorded in shown and printed here, never sent to a client.
	 */
	public void func_145747_a(ITextComponent text) {
		shown.add("chat: " + text.getString());
		System.out.println("[" + profile.getName() + "] chat: " + text.getString());
	}
}
