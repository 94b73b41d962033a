package com.altetro.naturescatalysis;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Loader-provided registration service used by {@link NaturesCatalysis#register}:
 * binds an id in the given registry to a factory (which receives that id's key)
 * and returns a supplier of the result.
 */
public interface Registrar {
	<R, T extends R> Supplier<T> register(
		ResourceKey<? extends Registry<R>> registry,
		String path, Function<ResourceKey<R>, T> factory);
}
