// Stand-in for the game's tooltip display component: which parts of a tooltip show.
package net.minecraft.world.item.component;

public class TooltipDisplay {
	public static final TooltipDisplay DEFAULT = new TooltipDisplay();
}
