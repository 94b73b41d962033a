// Stand-in for the game's MerchantOffer: costs, result, max uses, xp and price multiplier.
package net.minecraft.world.item.trading;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

/**
 * No use count here, so an offer never runs out, unlike the game's.
 */
public record MerchantOffer(ItemCost getItemCostA, Optional<ItemCost> getItemCostB, ItemStack getResult,
		int getMaxUses, int getXp, float getPriceMultiplier) {
	@Override
	public String toString() {
		return getItemCostA + getItemCostB.map(b -> " + " + b).orElse("") + " -> " + getResult + ", max uses "
			+ getMaxUses + ", xp " + getXp + ", price multiplier " + getPriceMultiplier;
	}
}
