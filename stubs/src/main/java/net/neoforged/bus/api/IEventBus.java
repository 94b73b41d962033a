// Stand-in for NeoForge's IEventBus; standin.EventBus implements it.
package net.neoforged.bus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Listens to the events of type T, the type that the listener takes. */
	<T extends Event> void addListener(Consumer<T> listener);

	/** Hands the event to each listener of its type, and returns it. */
	<T extends Event> T post(T event);
}
