/*
 * Client-only wiring that attaches two listeners to the mod event bus: one binds the sword vex
 * entity type to its renderer, the other binds the natural station menu type to its screen during
 * client setup.
 */
package com.altetro.naturescatalysis.platform.forge;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.client.NaturalStationScreen;
import com.altetro.naturescatalysis.client.SwordVexRenderer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class NaturesCatalysisModClientForge {

    public static void init(IEventBus modBus) {
        // Forge fires this renderer registration event once, after registries are filled, so
        // calling get() on the entity supplier is valid here.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
            event.registerEntityRenderer(NaturesCatalysis.SWORD_VEX.get(), SwordVexRenderer::new)
        );

        // enqueueWork moves the screen binding onto the main thread instead of the parallel setup
        // worker that delivers this event.
        modBus.addListener((FMLClientSetupEvent event) ->
            event.enqueueWork(() ->
                MenuScreens.register(NaturesCatalysis.NATURAL_STATION.get(),
                    (menu, inventory, title) -> new NaturalStationScreen(menu, inventory, title))
            )
        );
    }
}
