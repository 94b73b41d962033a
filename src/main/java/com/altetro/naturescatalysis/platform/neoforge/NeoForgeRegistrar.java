/*
 * Implements the shared Registrar by lazily creating one DeferredRegister per registry under the
 * mod id and queuing each entry on it. The returned supplier yields the object once that registry
 * is filled. A final call to register(IEventBus) attaches every register created so far to the mod
 * bus.
 */
package com.altetro.naturescatalysis.platform.neoforge;

import com.altetro.naturescatalysis.NaturesCatalysisMod;
import com.altetro.naturescatalysis.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistrar implements Registrar {
    /**
     * Insertion order attaches the registers in the order their registries were first used.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name,
                                                Function<ResourceKey<R>, T> factory) {
        // The cast holds because each key maps only to a register created for that same registry.
        DeferredRegister<R> register = (DeferredRegister<R>) registers.computeIfAbsent(registry,
            r -> DeferredRegister.create(registry, NaturesCatalysisMod.MOD_ID));

        // the factory receives the entry's resource key
        ResourceKey<R> key = ResourceKey.create(registry, NaturesCatalysisMod.id(name));
        // The factory runs later, when the deferred register fills the registry, not during this
        // call.
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus) {
        registers.values().forEach(r -> r.register(modBus));
    }
}
