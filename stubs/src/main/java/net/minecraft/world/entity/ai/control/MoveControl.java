// Stand-in for the game's MoveControl: the position a mob wants to reach. Plain mobs stand still.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	private boolean wanted;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		speedModifier = speed;
		wanted = true;
	}

	public boolean hasWanted() { return wanted; }

	protected void stop() { wanted = false; }

	/**
	 * Does nothing, unlike the game, whose move control walks the mob toward the wanted position.
	 */
	public void tick() {
	}
}
