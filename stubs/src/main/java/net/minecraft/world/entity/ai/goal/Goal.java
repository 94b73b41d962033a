// Stand-in for the game's Goal: an AI behaviour that a mob starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	public enum Flag { MOVE, LOOK, JUMP, TARGET }

	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean canUse();

	public boolean canContinueToUse() { return canUse(); }

	public void start() {
	}

	public void stop() {
	}

	public void tick() {
	}

	public boolean requiresUpdateEveryTick() { return false; }

	public void setFlags(EnumSet<Flag> flags) { this.flags = flags; }

	public EnumSet<Flag> getFlags() { return flags; }

	protected static int reducedTickDelay(int ticks) { return (ticks + 1) / 2; }
}
