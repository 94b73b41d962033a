// Stand-in for Forge's IEventBus; standin.EventBus implements it.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Listens to the events of type T, the type that the listener takes. */
	<T extends Event> void addListener(Consumer<T> listener);

	/** Hands the event to each listener of its type; true if it was cancelled. */
	boolean post(Event event);
}
