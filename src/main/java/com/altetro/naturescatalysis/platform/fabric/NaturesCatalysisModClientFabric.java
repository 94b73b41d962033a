/*
 * Client-side Fabric entry point that binds the sword vex entity type to its renderer and the
 * natural station menu type to its screen.
 */
package com.altetro.naturescatalysis.platform.fabric;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.client.NaturalStationScreen;
import com.altetro.naturescatalysis.client.SwordVexRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.gui.screens.MenuScreens;

public class NaturesCatalysisModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // get() needs the entity and menu types to be registered already; Fabric runs main
        // initializers before client ones.
        EntityRendererRegistry.register(NaturesCatalysis.SWORD_VEX.get(), SwordVexRenderer::new);
        MenuScreens.register(NaturesCatalysis.NATURAL_STATION.get(),
                (menu, inventory, title) -> new NaturalStationScreen(menu, inventory, title));
    }
}
