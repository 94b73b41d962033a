// Stand-in for Forge's DeferredRegister: entries that are registered at the registry event of the bus the
// register is attached to (standin.DeferredEntries does the work).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import standin.DeferredEntries;
import standin.EventBus;

public class DeferredRegister<T> {
	private final DeferredEntries<T> entries;

	private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String modid) {
		this.entries = new DeferredEntries<>(registry, modid, "[forge]");
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
		return new RegistryObject<>(entries.add(name, factory));
	}

	/**
	 * Only a standin.EventBus works here; other buses throw ClassCastException.
	 */
	public void register(IEventBus bus) {
		entries.attach((EventBus) bus);
	}
}
