/*
 * Passes the command dispatcher from the server-starting event to XLifeCommands.register, so the
 * mod's commands are added each time a server starts.
 */
package me.eldalio.xlifehealthmod.setup;

import me.eldalio.xlifehealthmod.commands.XLifeCommands;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@Mod.EventBusSubscriber
public class ServerSetup {

    @SubscribeEvent
    public void serverStarting(FMLServerStartingEvent event) {

        XLifeCommands.register(event.getCommandDispatcher());

    }

}
