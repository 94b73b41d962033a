/*
 * Fabric main entry point. It first sets up the shared mod content with a registrar that writes
 * straight into the vanilla registries. It then forwards Fabric's server death, tick, join and
 * damage events to NaturesCatalysis handlers, and gives the sword vex its default attributes.
 */
package com.altetro.naturescatalysis.platform.fabric;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.NaturesCatalysisMod;
import com.altetro.naturescatalysis.entity.SwordVex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class NaturesCatalysisModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Runs first because SWORD_VEX.get() further down needs the entity type to be registered
        // already.
        NaturesCatalysisMod.init(new FabricRegistrar());
        // Each item is appended to its tab's output when that tab is built, so item.get() is
        // deferred until then.
        NaturesCatalysisMod.addToCreativeTabs((tab, item) ->
                CreativeModeTabEvents.modifyOutputEvent(tab).register(output -> output.accept(item.get())));

        // AFTER_DEATH fires on the server after a living entity has died.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> NaturesCatalysis.onDeath(entity, source));
        // Runs once at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(NaturesCatalysis::onServerTick);
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                NaturesCatalysis.onPlayerJoin(handler.getPlayer()));
        // Observes attacks only; the damage is never cancelled
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            NaturesCatalysis.onAttacked(entity, source);
            return true;
        });

        // Living entities need a default attribute set registered before one can be spawned.
        FabricDefaultAttributeRegistry.register(NaturesCatalysis.SWORD_VEX.get(), SwordVex.createAttributes());
    }
}
