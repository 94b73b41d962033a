// Stand-in for NeoForge's DeferredRegister: entries that are registered at the registry event of the bus
// the register is attached to (standin.DeferredEntries does the work).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import standin.DeferredEntries;
import standin.EventBus;

public class DeferredRegister<T> {
	private final DeferredEntries<T> entries;

	private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String namespace) {
		this.entries = new DeferredEntries<>(registry, namespace, "[neoforge]");
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
		return new DeferredHolder<>(entries.add(name, factory));
	}

	/**
	 * Only a standin.EventBus works here; other buses throw ClassCastException.
	 */
	public void register(IEventBus bus) {
		entries.attach((EventBus) bus);
	}
}
