// Stand-in for NeoForge's Event: the base of the events on its buses.
package net.neoforged.bus.api;

public class Event {
}
