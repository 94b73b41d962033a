/*
 * On the client, during client setup, links the natural_station menu type to a factory that builds
 * NaturalStationScreen from the menu, the player inventory and the title.
 */
package com.altetro.naturescatalysis.init;

import com.altetro.naturescatalysis.client.gui.NaturalStationScreen;
import com.altetro.naturescatalysis.world.inventory.NaturalStationMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NaturesCatalysisModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread after the parallel setup work, and
		// NATURAL_STATION.get() needs the menu registry to be filled already.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(NaturesCatalysisModMenus.NATURAL_STATION.get(), (NaturalStationMenu menu, Inventory inventory, Component text) -> new NaturalStationScreen(menu, inventory, text));
		});
	}
}
