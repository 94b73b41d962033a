// Stand-in for Forge's Event: the base of the events on its buses.
package net.minecraftforge.eventbus.api;

public class Event {
}
