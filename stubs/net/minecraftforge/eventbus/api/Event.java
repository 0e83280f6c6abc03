// Stand-in for Forge's Event: an empty base.
package net.minecraftforge.eventbus.api;

public class Event {
}
