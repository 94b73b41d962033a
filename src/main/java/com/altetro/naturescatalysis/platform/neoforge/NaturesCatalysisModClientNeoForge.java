/*
 * Client-only entry point that hooks two mod-bus registration events: one binds the SwordVex
 * entity type to its renderer, the other binds the NaturalStation menu type to a factory that
 * builds its screen from the menu, the player inventory and the title.
 */
package com.altetro.naturescatalysis.platform.neoforge;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.NaturesCatalysisMod;
import com.altetro.naturescatalysis.client.NaturalStationScreen;
import com.altetro.naturescatalysis.client.SwordVexRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * The client dist keeps this constructor, and its references to renderer and screen classes, on
 * the client side only.
 */
@Mod(value = NaturesCatalysisMod.MOD_ID, dist = Dist.CLIENT)
public class NaturesCatalysisModClientNeoForge {
    
    public NaturesCatalysisModClientNeoForge(IEventBus modBus) {
        // Register the Sword Vex renderer
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> {
            // get() runs only when the event fires, after the registries have been filled, not
            // while the constructor runs.
            event.registerEntityRenderer(
                    NaturesCatalysis.SWORD_VEX.get(),
                    SwordVexRenderer::new
            );
        });
        
        // Register the Natural Station screen
        modBus.addListener((RegisterMenuScreensEvent event) -> {
            event.register(
                    NaturesCatalysis.NATURAL_STATION.get(),
                    (menu, playerInventory, title) -> new NaturalStationScreen(menu, playerInventory, title)
            );
        });
    }
}
