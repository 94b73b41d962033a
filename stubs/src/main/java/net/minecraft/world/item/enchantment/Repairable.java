// Stand-in for the game's repairable component: the items that repair a stack in an anvil.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.HolderSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Repairable(HolderSet<Item> items) {
	public boolean isValidRepairItem(ItemStack stack) {
		return items.contains(stack.getItemHolder());
	}
}
