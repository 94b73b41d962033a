/*
 * Implements Registrar for Fabric. Each object is registered at once into the vanilla built-in
 * registry named by the given key, under an id built in the mod's namespace, and is then handed
 * back as a supplier.
 */
package com.altetro.naturescatalysis.platform.fabric;

import com.altetro.naturescatalysis.NaturesCatalysisMod;
import com.altetro.naturescatalysis.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class FabricRegistrar implements Registrar {
    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name,
                                                Function<ResourceKey<R>, T> factory) {
        ResourceKey<R> key = ResourceKey.create(registry, NaturesCatalysisMod.id(name));
        // Looks up the target registry in the root registry; the double cast turns the wildcard
        // type into Registry<R>.
        Registry<R> target = (Registry<R>) (Registry<?>) BuiltInRegistries.REGISTRY.getValue(registry);
        T value = Registry.register(target, key, factory.apply(key));
        // The value is already registered, so the supplier returns that same instance on every
        // call.
        return () -> value;
    }
}
