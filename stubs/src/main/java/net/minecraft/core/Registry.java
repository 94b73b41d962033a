// Stand-in for the game's registries: ids bound to values, kept in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		// Only a repeated key is refused here; the game's registry also refuses a value registered
		// twice and any registration after it is frozen.
		if (registry.byKey.containsKey(key))
			throw new IllegalStateException("Duplicate registration of " + key.location() + " in " + registry.key.location());
		var holder = new Holder.Reference<V>(key, value);
		registry.byKey.put(key, holder);
		registry.byValue.put(value, holder);
		return value;
	}

	public Identifier getKey(T value) {
		var holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	public Optional<T> getOptional(Identifier id) {
		return Optional.ofNullable(getValue(id));
	}

	public T getValue(Identifier id) {
		var holder = byKey.get(ResourceKey.create(key, id));
		return holder == null ? null : holder.value();
	}

	public T getValue(ResourceKey<?> key) {
		return getValue(key.location());
	}

	public Holder<T> wrapAsHolder(T value) {
		var holder = byValue.get(value);
		return holder == null ? Holder.direct(value) : holder;
	}

	public Set<Map.Entry<ResourceKey<T>, Holder.Reference<T>>> entrySet() {
		return byKey.entrySet();
	}

	/** Drops every entry outside the minecraft namespace, for a fresh start of the stand-in game. */
	public void clearModEntries() {
		byKey.keySet().removeIf(k -> !k.location().getNamespace().equals("minecraft"));
		byValue.values().removeIf(h -> !byKey.containsKey(h.key()));
	}
}
