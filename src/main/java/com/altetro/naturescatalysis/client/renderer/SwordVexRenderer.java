/*
 * Draws sword vexes with the parent vex renderer but a fixed texture from this mod's namespace.
 */
package com.altetro.naturescatalysis.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VexRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Vex;

public class SwordVexRenderer extends VexRenderer {
	public SwordVexRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Returns the same path for every entity passed in, whatever its state, and builds a new
	 * ResourceLocation on each call.
	 */
	@Override
	public ResourceLocation m_5478_(Vex entity) {
		return new ResourceLocation("natures_catalysis:textures/entities/vex_charging.png");
	}
}
