package com.altetro.naturescatalysis.client;

import com.altetro.naturescatalysis.NaturesCatalysisMod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VexRenderer;
import net.minecraft.client.renderer.entity.state.VexRenderState;
import net.minecraft.resources.Identifier;

/**
 * The vex renderer drawing the sword vex with its own texture; everything else
 * is inherited.
 */
public class SwordVexRenderer extends VexRenderer {
    private static final Identifier TEXTURE =
            NaturesCatalysisMod.id("textures/entities/vex_charging.png");

    /**
     * Takes the standard renderer context; the model and layers come from the vanilla vex
     * renderer.
     */
    public SwordVexRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Every vex this renderer draws gets the same texture, whatever its render state, so the
     * charging look is shown even when the vex is idle.
     */
    @Override
    public Identifier getTextureLocation(VexRenderState state) {
        return TEXTURE;
    }
}
