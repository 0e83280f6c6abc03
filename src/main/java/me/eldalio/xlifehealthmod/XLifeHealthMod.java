/*
 * Wires the mod into Forge: the constructor only hooks setup onto the mod event bus, and setup,
 * run at common setup, registers the three capabilities and then puts every game listener on
 * MinecraftForge.EVENT_BUS. Entities get the stores through the attach listeners, and deaths and
 * respawn clones go to each store's handler. The time counter, modifier and server setup objects
 * subscribe with their own methods.
 */
package me.eldalio.xlifehealthmod;

import me.eldalio.xlifehealthmod.capabilities.healthcap.*;
import me.eldalio.xlifehealthmod.capabilities.statscap.*;
import me.eldalio.xlifehealthmod.capabilities.timecap.*;
import me.eldalio.xlifehealthmod.modifiers.AutoApplyModifiers;
import me.eldalio.xlifehealthmod.setup.ServerSetup;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("xlifehealthmod")
public class XLifeHealthMod {

	public XLifeHealthMod() {
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
	}

	private void setup(final FMLCommonSetupEvent event) {
		// Registering fills the @CapabilityInject fields that the providers and handlers read.
		CapabilityEntityHealth.register();
		CapabilityEntityTime.register();
		CapabilityEntityStats.register();

		// With Entity.class as the generic type, only entity attach events reach these listeners.
		MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, HealthEventHandler::onAttachCapabilitiesEvent);
		MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, TimeEventHandler::onAttachCapabilitiesEvent);
		MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, StatsEventHandler::onAttachCapabilitiesEvent);
		// The health goes up first: the stats pick the slot of a death by the health.
		MinecraftForge.EVENT_BUS.addListener(HealthEventHandler::onPlayerDeath);
		MinecraftForge.EVENT_BUS.addListener(StatsEventHandler::onPlayerDeath);
		MinecraftForge.EVENT_BUS.addListener(HealthEventHandler::onClone);
		MinecraftForge.EVENT_BUS.addListener(TimeEventHandler::onClone);
		MinecraftForge.EVENT_BUS.addListener(StatsEventHandler::onClone);

		// Instances, since their @SubscribeEvent methods are instance methods.
		MinecraftForge.EVENT_BUS.register(new TimeCounter());
		MinecraftForge.EVENT_BUS.register(new AutoApplyModifiers());
		MinecraftForge.EVENT_BUS.register(new ServerSetup());
	}

}
