/*
 * Defines a stackable, COMMON hammer top piece whose NaturalPieceItem fields carry a high damage
 * bonus paired with slower attacks.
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

public class CraftpieceIronGolemHammerHeadItem extends NaturalPieceItem {
	public CraftpieceIronGolemHammerHeadItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
		// Set after the parent constructor runs, so that constructor only sees defaults. Knockback
		// is not assigned and keeps its inherited value.
		durability = 300;
		damage = 6F;
		// A negative speed value, matching the -0.4 Attack Speed line of the single-stack iron
		// golem head.
		attackSpeed = -0.4F;
		type = PieceType.HAMMER_TOP;
		specialAbility = "§9Launch Attack";
	}

	/**
	 * Only forwards to NaturalPieceItem, which decides any tooltip text.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
	}
}
