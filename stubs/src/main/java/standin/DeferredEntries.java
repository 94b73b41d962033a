// The deferred registration that Forge's and NeoForge's DeferredRegister share: each entry is created and
// registered at its first read, which is its registry event unless the mod reads it sooner.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.google.common.base.Suppliers;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredEntries<T> {
	private final ResourceKey<? extends Registry<T>> registry;
	private final String namespace, tag;
	private final List<Supplier<? extends T>> entries = new ArrayList<>();

	/** tag is the loader's prefix in the printed lines, such as [forge]. */
	public DeferredEntries(ResourceKey<? extends Registry<T>> registry, String namespace, String tag) {
		this.registry = registry;
		this.namespace = namespace;
		this.tag = tag;
	}

	@SuppressWarnings("unchecked")
	public <I extends T> Supplier<I> add(String name, Supplier<? extends I> factory) {
		var key = ResourceKey.create(registry, Identifier.fromNamespaceAndPath(namespace, name));
		// A read before the registry event creates and registers the entry here; Forge and
		// NeoForge throw on such reads.
		Supplier<I> entry = Suppliers.memoize(() -> {
			I value = factory.get();
			Registry.register((Registry<T>) BuiltInRegistries.REGISTRY.getValue(registry.location()), key, value);
			System.out.println(tag + " registered " + key.location() + " in " + registry.location()
				+ " (" + value.getClass().getSimpleName() + ")");
			return value;
		});
		entries.add(entry);
		return entry;
	}

	public void attach(EventBus bus) {
		bus.registers.add(this);
	}

	/** The registry events of a mod bus: blocks first, then items, then the other registries. */
	public static void fire(EventBus bus) {
		var order = new ArrayList<ResourceKey<?>>(List.of(Registries.BLOCK, Registries.ITEM));
		for (var e : BuiltInRegistries.REGISTRY.entrySet())
			if (!order.contains(e.getKey()))
				order.add(e.getKey());
		for (var key : order)
			for (var register : bus.registers)
				if (register.registry == key)
					register.entries.forEach(Supplier::get);
	}
}
