// Stand-in for the game's vex renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.VexRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.Vex;

public class VexRenderer extends EntityRenderer<Vex, VexRenderState> {
	public VexRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public VexRenderState createRenderState() { return new VexRenderState(); }

	@Override
	public Identifier getTextureLocation(VexRenderState state) {
		// Ignores isCharging; the game then picks a charging texture.
		return Identifier.withDefaultNamespace("textures/entity/illager/vex.png");
	}
}
