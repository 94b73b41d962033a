// Stand-in for the game's vex render state.
package net.minecraft.client.renderer.entity.state;

public class VexRenderState extends EntityRenderState {
	public boolean isCharging;
}
