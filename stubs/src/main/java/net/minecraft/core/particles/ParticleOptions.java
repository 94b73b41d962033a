// Stand-in for the game's particle options: the particle's id.
package net.minecraft.core.particles;

public record ParticleOptions(String id) {
	@Override public String toString() { return id; }
}
