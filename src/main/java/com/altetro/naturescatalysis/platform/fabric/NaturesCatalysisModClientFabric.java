package com.altetro.naturescatalysis.platform.fabric;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.client.NaturalStationScreen;
import com.altetro.naturescatalysis.client.SwordVexRenderer;
import com.altetro.naturescatalysis.inventory.NaturalStationMenu;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.gui.screens.MenuScreens;

public class NaturesCatalysisModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The entity type must already be registered by the common initializer, since get() is
        // called here.
        EntityRendererRegistry.register(NaturesCatalysis.SWORD_VEX.get(), SwordVexRenderer::new);
        // The factory receives the general menu type, so the cast to NaturalStationMenu is
        // required.
        MenuScreens.register(NaturesCatalysis.NATURAL_STATION.get(),
                (menu, inventory, title) -> new NaturalStationScreen((NaturalStationMenu) menu, inventory, title));
    }
}
