// Stand-in for the game's feature flags: the vanilla set.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final Object VANILLA_SET = "vanilla";
}
