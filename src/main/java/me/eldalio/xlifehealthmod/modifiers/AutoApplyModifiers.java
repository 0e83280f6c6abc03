/*
 * Re-applies a max health modifier on the server side. Each start-phase player tick on the server
 * advances a counter. When the counter reaches 100, the player's health capability value minus 20
 * goes to XLifeModifiers.applyMaxHealthModifier, and the counter resets.
 */
package me.eldalio.xlifehealthmod.modifiers;

import me.eldalio.xlifehealthmod.capabilities.healthcap.CapabilityEntityHealth;
import me.eldalio.xlifehealthmod.capabilities.healthcap.IEntityHealth;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AutoApplyModifiers {

    /**
     * A single counter per instance, shared by the ticks of every player rather than kept per
     * player.
     */
    private int count;

    private int getCount() {
        return count;
    }

    private void setCount(int count) {
        this.count = count;
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        // End-phase ticks and client ticks leave the counter untouched.
        if (event.phase == TickEvent.Phase.START && event.side.isServer()) {
            // Re-apply the max health modifier every 100 server ticks
            if (getCount() == 100) {
                // The count runs from 0 to 100, so the modifier is applied on every 101st
                // qualifying tick. A stored health of 30 passes 10, and a stored health of 20
                // passes 0.
                player.getCapability(CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY).ifPresent((IEntityHealth h) ->
                        XLifeModifiers.applyMaxHealthModifier(player, h.getHealth() - 20));
                setCount(0);
            }
            else setCount(getCount() + 1);
        }
    }

}
