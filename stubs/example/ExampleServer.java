// Example: the host's part, on the stand-in server.
package example;

import me.eldalio.xlifehealthmod.XLifeHealthMod;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.ModLoader;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		ModLoader.load(XLifeHealthMod.class);
		final MinecraftServer server = new MinecraftServer();
		server.start();
		final PlayerList players = server.func_184103_al();
		final String[] names = args.length > 0 ? args : new String[] {"Steve"};
		for (String name : names) {
			players.join(name);
		}
		// A little over a minute: 20 ticks a second.
		for (int tick = 0; tick < 1300; tick++) {
			server.tick();
		}
		final PlayerEntity player = players.func_152612_a(names[0]);
		player.die(DamageSource.field_76371_c);
		final PlayerEntity respawned = players.respawn(player, false);
		server.func_195571_aL().func_197059_a(new CommandSource(server, respawned, names[0], 0), "/xlife stats");
	}
}
