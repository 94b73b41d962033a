// Stand-in for the game's anvil, as far as repairing goes: an item that the stack's REPAIRABLE
// component holds restores a quarter of its max durability each.
package net.minecraft.world.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu {
	/** Repairs the tool with the material, using up what it needs; false (and nothing changes) if refused. */
	public static boolean repair(ItemStack tool, ItemStack material) {
		var repairable = tool.get(DataComponents.REPAIRABLE);
		if (!tool.isDamaged() || repairable == null || !repairable.isValidRepairItem(material)) return false;
		// Costs no experience levels, unlike the game's anvil.
		int step = tool.getMaxDamage() / 4;
		while (tool.getDamageValue() > 0 && !material.isEmpty()) {
			tool.setDamageValue(tool.getDamageValue() - step);
			material.shrink(1);
		}
		return true;
	}
}
