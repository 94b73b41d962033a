// Stand-in for the game's Holder: a registry entry (Reference) or a plain value (direct).
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	default boolean is(ResourceKey<T> key) { return unwrapKey().map(k -> k == key).orElse(false); }

	default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }

	static <T> Holder<T> direct(T value) { return () -> value; }

	/** A value registered under a key. */
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		@Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
		@Override public String toString() { return key.location().toString(); }
	}
}
