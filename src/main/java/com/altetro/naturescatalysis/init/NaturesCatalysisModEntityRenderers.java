/*
 * On the client only, binds the sword vex type to SwordVexRenderer, whose constructor serves as
 * the renderer provider that takes the event's context.
 */
package com.altetro.naturescatalysis.init;

import com.altetro.naturescatalysis.client.renderer.SwordVexRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NaturesCatalysisModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {

		event.registerEntityRenderer(NaturesCatalysisModEntities.SWORD_VEX.get(), SwordVexRenderer::new);
	}
}
