// Stand-in for the game's sound events: the sound's id.
package net.minecraft.sounds;

public record SoundEvent(String id) {
	@Override public String toString() { return id; }
}
