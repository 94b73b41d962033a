// Stand-in for the game's particle types that the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions ENCHANTED_HIT = new ParticleOptions("minecraft:enchanted_hit");
	public static final ParticleOptions POOF = new ParticleOptions("minecraft:poof");
}
