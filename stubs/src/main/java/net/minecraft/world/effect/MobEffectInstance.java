// Stand-in for the game's MobEffectInstance: an effect with its duration and amplifier on an entity.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }

	/** Takes on a stronger amplifier or a longer duration of the same effect. */
	public void update(MobEffectInstance other) {
		if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
			amplifier = other.amplifier;
			duration = other.duration;
		}
	}

	/** One tick of the effect; false once it has run out. */
	public boolean tick() {
		// A duration of -1 ends the effect at once in this stub; in Minecraft it means the effect
		// never runs out.
		return --duration > 0;
	}

	@Override public String toString() { return effect + " level " + (amplifier + 1) + " for " + duration + " ticks"; }
}
