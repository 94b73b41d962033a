// Stand-in for Fabric API's Event: listeners, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
	private static final List<Event<?>> ALL = new ArrayList<>();
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	/** The invoker calls each of the listeners that the list holds when it is called. */
	public Event(Function<List<T>, T> invokerFactory) {
		this.invoker = invokerFactory.apply(listeners);
		ALL.add(this);
	}

	public void register(T listener) { listeners.add(listener); }

	public T invoker() { return invoker; }

	/** Forgets every listener, for a fresh start of the stand-in game. */
	public static void clearAll() { ALL.forEach(e -> e.listeners.clear()); }
}
