/*
 * Defines a stackable, COMMON sword top piece that stores its stats in fields from
 * NaturalPieceItem instead of writing tooltip text itself.
 */
package com.altetro.naturescatalysis.item;

import com.altetro.naturescatalysis.NaturalPieceItem;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class CraftpieceBatWingSwordBladeItem extends NaturalPieceItem {
	public CraftpieceBatWingSwordBladeItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
		// These assignments run after super(...) returns, so the parent constructor sees its own
		// defaults rather than these values. Knockback is not set and keeps whatever
		// NaturalPieceItem starts it at.
		durability = 120;
		damage = 2F;
		attackSpeed = 0.5F;
		type = PieceType.SWORD_TOP;
		specialAbility = "§9Lifesteal";
	}

	/**
	 * Only delegates, so any tooltip comes from NaturalPieceItem.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
	}
}
