// Stand-in for NeoForge's DeferredHolder: a deferred registry entry of registry type R.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final Supplier<T> entry;

	DeferredHolder(Supplier<T> entry) {
		this.entry = entry;
	}

	/**
	 * Creates and registers early; NeoForge's get throws while unbound.
	 */
	@Override
	public T get() { return entry.get(); }
}
