/*
 * Runs the mod end to end on the stub server: the mod is loaded and the shared server started
 * once, then tests join, kill, respawn and tick players. They check capability values, max health
 * and the lines each player was shown. Tests that tick build their own server, whose player list
 * holds only their players.
 */
package me.eldalio.xlifehealthmod;

import static me.eldalio.xlifehealthmod.capabilities.healthcap.CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY;
import static me.eldalio.xlifehealthmod.capabilities.statscap.CapabilityEntityStats.ENTITY_STATS_CAPABILITY;
import static me.eldalio.xlifehealthmod.capabilities.timecap.CapabilityEntityTime.ENTITY_TIME_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import me.eldalio.xlifehealthmod.capabilities.statscap.*;
import me.eldalio.xlifehealthmod.capabilities.timecap.EntityTimeProvider;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.*;

// The mod is loaded once: the stand-in's event bus is static.
class XLifeHealthModTest {
	private static final MinecraftServer server = new MinecraftServer();
	private static int joined;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(XLifeHealthMod.class);
		server.start();
	}

	private static PlayerEntity join(final MinecraftServer on) {
		return on.func_184103_al().join("Player" + ++joined);
	}

	/**
	 * Goes through the player's own server, so it works on per-test servers too; the returned
	 * entity replaces the old one, whose capabilities are then invalidated.
	 */
	private static PlayerEntity respawn(final PlayerEntity player, final boolean endConquered) {
		return player.func_184102_h().func_184103_al().respawn(player, endConquered);
	}

	private static <T> T cap(final ICapabilityProvider provider, final Capability<T> capability) {
		final List<T> found = new ArrayList<>();
		provider.getCapability(capability).ifPresent(found::add);
		return found.get(0);
	}

	private static void tick(final MinecraftServer on, final int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			on.tick();
		}
	}

	@Test
	void eachDeathAddsAHeartThatTheRespawnKeeps() {
		PlayerEntity player = join(server);
		assertEquals(2, cap(player, ENTITY_HEALTH_CAPABILITY).getHealth());
		player.die(DamageSource.field_76379_h);
		assertEquals(4, cap(player, ENTITY_HEALTH_CAPABILITY).getHealth());
		player = respawn(player, false);
		assertEquals(4, cap(player, ENTITY_HEALTH_CAPABILITY).getHealth());
		assertTrue(player.shown.contains("title: 9 lives remain"));
	}

	@Test
	void aLivingPlayerGainsAMinuteEvery1201Ticks() {
		final MinecraftServer own = new MinecraftServer();
		final PlayerEntity player = join(own);
		final PlayerEntity other = join(own);
		tick(own, 601);
		assertEquals(0, cap(player, ENTITY_TIME_CAPABILITY).getTime());
		tick(own, 600);
		assertEquals(1, cap(player, ENTITY_TIME_CAPABILITY).getTime());
		assertEquals(1, cap(other, ENTITY_TIME_CAPABILITY).getTime());
	}

	private static String causeOf(final PlayerEntity player, final DamageSource source) {
		player.die(source);
		return cap(player, ENTITY_STATS_CAPABILITY).getCause()[0];
	}

	@Test
	void theCauseNamesTheKillerOrTheSource() {
		final PlayerEntity self = join(server);
		final PlayerEntity other = join(server);
		assertEquals("Yourself", causeOf(self, new EntityDamageSource("player", self)));
		assertEquals(other.func_146103_bH().getName(), causeOf(join(server), new EntityDamageSource("player", other)));
		assertEquals("Cave Spider", causeOf(join(server), new EntityDamageSource("mob", new LivingEntity(server, "minecraft:cave_spider"))));
		assertEquals("Unknown", causeOf(join(server), new EntityDamageSource("mob", new LivingEntity(server, null))));
		assertEquals("Lava", causeOf(join(server), DamageSource.field_76371_c));
		assertEquals("unknown", causeOf(join(server), new DamageSource("thorns")));
	}

	private static PlayerEntity respawnWith(final int health, final int time, final boolean endConquered) {
		final PlayerEntity player = join(server);
		cap(player, ENTITY_HEALTH_CAPABILITY).setHealth(health);
		cap(player, ENTITY_TIME_CAPABILITY).setTime(time);
		return respawn(player, endConquered);
	}

	@Test
	void theRespawnShowsTheLivesLeftAndHowLongTheLifeLasted() {
		// Health 4 to 20 covers the first nine deaths, lives left being 11 - health / 2; health 20
		// gives 1 and the singular wording.
		for (int health = 4; health <= 20; health += 2) {
			final int lives = 11 - health / 2;
			assertTrue(respawnWith(health, 0, false).shown.contains("title: " + lives + (lives == 1 ? " life remains" : " lives remain")));
		}
		final int[] minutes = {0, 1, 5, 60, 150};
		final String[] lasted = {"less than a minute", "1 minute", "5 minutes", "1 hour", "2 hours"};
		for (int i = 0; i < minutes.length; i++) {
			// Health 22 gives 0 lives by that formula and only the subtitle shows; 60 minutes and
			// up read as whole hours, so 150 reads 2 hours, and the time resets to 0.
			final PlayerEntity player = respawnWith(22, minutes[i], false);
			assertEquals(Collections.singletonList("subtitle: You lasted " + lasted[i]), player.shown);
			assertEquals(0, cap(player, ENTITY_TIME_CAPABILITY).getTime());
		}
		// Leaving the End is no death: nothing is shown and the 7 minutes carry over.
		final PlayerEntity fromTheEnd = respawnWith(4, 7, true);
		assertTrue(fromTheEnd.shown.isEmpty());
		assertEquals(7, cap(fromTheEnd, ENTITY_TIME_CAPABILITY).getTime());
	}

	@Test
	void savedTimeAndStatsComeBackTheSame() {
		final EntityTimeProvider time = new EntityTimeProvider();
		final EntityTimeProvider loadedTime = new EntityTimeProvider();
		cap(time, ENTITY_TIME_CAPABILITY).setTime(42);
		loadedTime.deserializeNBT(time.serializeNBT());
		assertEquals(42, cap(loadedTime, ENTITY_TIME_CAPABILITY).getTime());

		final EntityStatsProvider stats = new EntityStatsProvider();
		final EntityStatsProvider loadedStats = new EntityStatsProvider();
		final IEntityStats saved = cap(stats, ENTITY_STATS_CAPABILITY);
		// Two-slot arrays, shorter than the default ten, must come back with the same length and
		// values.
		saved.setCause(new String[] {"Lava", "Cave Spider"});
		saved.setTime(new int[] {3, 61});
		loadedStats.deserializeNBT(stats.serializeNBT());
		assertArrayEquals(saved.getCause(), cap(loadedStats, ENTITY_STATS_CAPABILITY).getCause());
		assertArrayEquals(saved.getTime(), cap(loadedStats, ENTITY_STATS_CAPABILITY).getTime());
	}

	@Test
	void maxHealthFollowsTheStoredHealth() {
		// Max health is read only after ticks: with the stub's base of 20, a value of 2 means a
		// -18 modifier, and 4 after a respawn means -16.
		final MinecraftServer own = new MinecraftServer();
		PlayerEntity player = join(own);
		tick(own, 202);
		assertEquals(2, player.func_110138_aP());
		player.die(DamageSource.field_76379_h);
		player = respawn(player, false);
		tick(own, 101);
		assertEquals(4, player.func_110138_aP());
	}

	private static int xlifeStats(final CommandSource source) {
		return server.func_195571_aL().func_197059_a(source, "/xlife stats");
	}

	@Test
	void xlifeStatsListsTheLivesLost() {
		PlayerEntity player = join(server);
		xlifeStats(new CommandSource(server, player, "player", 0));
		assertEquals(Collections.singletonList("chat: No lives lost yet"), player.shown);
		cap(player, ENTITY_TIME_CAPABILITY).setTime(3);
		// Time is set just before each death, so the stats keep 3 min for Lava and 5 for the
		// zombie.
		player.die(DamageSource.field_76371_c);
		player = respawn(player, false);
		cap(player, ENTITY_TIME_CAPABILITY).setTime(5);
		player.die(new EntityDamageSource("mob", new LivingEntity(server, "minecraft:zombie")));
		player = respawn(player, false);
		assertEquals(1, xlifeStats(new CommandSource(server, player, "player", 0)));
		// The respawned entity's shown list starts empty and the respawn's two lines come first,
		// so the stats lines sit at 2 and 3.
		assertEquals(Arrays.asList("chat: Life 1: Lava, lasted 3 min", "chat: Life 2: Zombie, lasted 5 min"), player.shown.subList(2, 4));
		// The console source has no player, so func_197035_h throws and the stub returns 0.
		assertEquals(0, xlifeStats(server.func_195573_aM()));
	}
}
