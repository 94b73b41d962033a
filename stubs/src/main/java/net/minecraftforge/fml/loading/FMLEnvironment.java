// Stand-in for Forge's FMLEnvironment: the side the game runs as (the stand-in sets CLIENT).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Starts as CLIENT here; Forge sets the actual side.
	 */
	public static Dist dist = Dist.CLIENT;
}
