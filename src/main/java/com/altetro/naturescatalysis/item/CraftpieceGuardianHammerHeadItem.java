/*
 * Defines a stackable, COMMON hammer top piece that records a knockback bonus, rather than attack
 * speed, in NaturalPieceItem fields.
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

public class CraftpieceGuardianHammerHeadItem extends NaturalPieceItem {
	public CraftpieceGuardianHammerHeadItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
		// Assigned after super(...), so the parent constructor cannot read them. Because
		// attackSpeed is never set here, it keeps the value NaturalPieceItem gives it.
		durability = 300;
		damage = 4F;
		// Equals the +1 Knockback shown by the single-stack guardian hammer head.
		knockback = 1F;
		type = PieceType.HAMMER_TOP;
		specialAbility = "§9Bouncy";
	}

	/**
	 * No lines are added here; the tooltip comes from NaturalPieceItem.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
	}
}
