// Stand-in for the game's tooltip flag (normal or advanced tooltips).
package net.minecraft.world.item;

public interface TooltipFlag {
	/**
	 * Only NORMAL here; the game also has ADVANCED and isAdvanced.
	 */
	TooltipFlag NORMAL = new TooltipFlag() {};
}
