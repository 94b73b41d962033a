/*
 * Bridges the shared registration interface onto Forge by grouping each requested entry into one
 * deferred register per target registry, created the first time that registry is used. Callers
 * first make all their register calls, then hand the mod event bus to register(IEventBus) so Forge
 * builds every entry during its registry phase.
 */
package com.altetro.naturescatalysis.platform.forge;

import com.altetro.naturescatalysis.NaturesCatalysisMod;
import com.altetro.naturescatalysis.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ForgeRegistrar implements Registrar {
    /**
     * Keyed by registry key so each registry gets exactly one deferred register; the linked map
     * keeps first-use order when they are attached to the bus.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public <R, T extends R> Supplier<T> register(
        ResourceKey<? extends Registry<R>> registry,
        String name,
        Function<ResourceKey<R>, T> factory
    ) {
        // The unchecked cast holds because the map key is the same registry key whose element type
        // is R.
        var register = (DeferredRegister<R>) registers.computeIfAbsent(registry, r -> DeferredRegister.create(registry, NaturesCatalysisMod.MOD_ID));
        var key = ResourceKey.<R>create(registry, NaturesCatalysisMod.id(name));
        // The resource key is built now, but the factory runs only when Forge fills the registry,
        // so the supplier must not be read earlier.
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus) {
        // Registers created by any register call made after this one are never attached to the
        // bus.
        registers.values().forEach(register -> register.register(modBus));
    }
}
