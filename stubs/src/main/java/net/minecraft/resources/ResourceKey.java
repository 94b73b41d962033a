// Stand-in for the game's ResourceKey: a registry name plus an id, interned so that keys compare with ==.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
	/**
	 * Holds every key for good, where the game's intern map keeps its keys only weakly.
	 */
	private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
	private final Identifier registryName, location;

	private ResourceKey(Identifier registryName, Identifier location) {
		this.registryName = registryName;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(registry.location + " " + location,
			k -> new ResourceKey<>(registry.location, location));
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) {
		return (ResourceKey<Registry<T>>) (ResourceKey<?>) create(ROOT, location);
	}

	private static final ResourceKey<Registry<Registry<?>>> ROOT =
		new ResourceKey<>(Identifier.withDefaultNamespace("root"), Identifier.withDefaultNamespace("root"));

	public Identifier location() { return location; }
	public Identifier registry() { return registryName; }

	@Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
