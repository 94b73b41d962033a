// Stand-in for Forge's RegistryObject: a deferred registry entry.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	private final Supplier<T> entry;

	RegistryObject(Supplier<T> entry) {
		this.entry = entry;
	}

	/**
	 * Creates and registers early; Forge's get throws before registration.
	 */
	@Override
	public T get() { return entry.get(); }
}
