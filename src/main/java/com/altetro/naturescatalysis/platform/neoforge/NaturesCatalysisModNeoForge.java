/*
 * Common entry point that builds a NeoForgeRegistrar, lets the shared mod code fill it, and
 * attaches its deferred registers to the mod bus. Lifecycle listeners for creative tab contents
 * and entity attributes go on the mod bus. Gameplay events for deaths, server ticks, logins and
 * incoming damage go on the game event bus, and each is forwarded unchanged to a static handler in
 * NaturesCatalysis.
 */
package com.altetro.naturescatalysis.platform.neoforge;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.NaturesCatalysisMod;
import com.altetro.naturescatalysis.entity.SwordVex;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod(NaturesCatalysisMod.MOD_ID)
public class NaturesCatalysisModNeoForge {
    public NaturesCatalysisModNeoForge(IEventBus modBus) {
        // Register all Natures Catalysis content
        NeoForgeRegistrar registrar = new NeoForgeRegistrar();
        NaturesCatalysisMod.init(registrar);
        // Must follow init, because only registers created by then are attached to the bus.
        registrar.register(modBus);
        modBus.addListener(this::onCreativeTabs);
        
        // Register event handlers for death and server ticks
        NeoForge.EVENT_BUS.addListener((LivingDeathEvent event) -> {
            NaturesCatalysis.onDeath(event.getEntity(), event.getSource());
        });
        
        // The Post variant fires once per server tick, after that tick's work is done.
        NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post event) -> {
            NaturesCatalysis.onServerTick(event.getServer());
        });
        
        // Notify the mod each time a player logs in
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event) -> {
            NaturesCatalysis.onPlayerJoin(event.getEntity());
        });

        // Forward incoming damage to the mod
        NeoForge.EVENT_BUS.addListener((LivingIncomingDamageEvent event) -> {
            NaturesCatalysis.onAttacked(event.getEntity(), event.getSource());
        });
        
        // Register entity attributes
        modBus.addListener((EntityAttributeCreationEvent event) -> {
            // Maps the SwordVex entity type to the attribute set built from its builder.
            event.put(
                    NaturesCatalysis.SWORD_VEX.get(),
                    SwordVex.createAttributes().build()
            );
        });
    }
    
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        NaturesCatalysisMod.addToCreativeTabs((tabKey, itemSupplier) -> {
            // The shared code offers every (tab, item) pair while each tab is built. The reference
            // comparison keeps only the items for the current tab, and get() resolves an item only
            // once its tab matches.
            if (event.getTabKey() == tabKey) {
                event.accept(itemSupplier.get());
            }
        });
    }
}
