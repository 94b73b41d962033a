// Stand-in for the game's math helpers that the mod calls.
package net.minecraft.util;

public class Mth {
	public static double nextDouble(RandomSource random, double min, double max) {
		// No check for min >= max in this stub; Minecraft returns min in that case.
		return min + random.nextDouble() * (max - min);
	}

	public static float clamp(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}
}
