// Stand-in for the game's Vex: a flying mob whose move control flies straight at the wanted position.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Vex extends Mob {
	private boolean charging;

	public Vex(EntityType<? extends Vex> type, Level level) {
		super(type, level);
		this.moveControl = new VexMoveControl();
		setNoGravity(true);
	}

	public boolean isCharging() { return charging; }
	public void setIsCharging(boolean charging) { this.charging = charging; }

	/** Accelerates toward the wanted position, and waits once it is there. */
	class VexMoveControl extends MoveControl {
		VexMoveControl() {
			super(Vex.this);
		}

		@Override
		public void tick() {
			if (!hasWanted()) return;
			Vec3 toWanted = new Vec3(wantedX, wantedY, wantedZ).subtract(position());
			double distance = toWanted.length();
			if (distance < getBoundingBox().getSize()) {
				stop();
				setDeltaMovement(getDeltaMovement().scale(0.5));
			} else {
				setDeltaMovement(getDeltaMovement().add(toWanted.scale(speedModifier * 0.05 / distance)));
			}
		}
	}
}
