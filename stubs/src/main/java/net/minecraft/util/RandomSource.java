// Stand-in for the game's RandomSource: the one seeded source of the stand-in game (see standin.Game).
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	public RandomSource(long seed) {
		super(seed);
	}
}
