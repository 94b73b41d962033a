/*
 * Defines a stackable, COMMON hammer top piece whose durability, damage, speed, type and ability
 * are kept in fields from NaturalPieceItem.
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

public class CraftpieceCaveSpiderHammerHeadItem extends NaturalPieceItem {
	public CraftpieceCaveSpiderHammerHeadItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
		// These values are set after the parent constructor has run. They match the tooltip of the
		// single-stack cave spider hammer head, while knockback is left untouched.
		durability = 150;
		damage = 4F;
		attackSpeed = 0.35F;
		type = PieceType.HAMMER_TOP;
		// The ability string keeps its § colour code, so whatever displays it gets the formatting
		// as stored.
		specialAbility = "§9Poison III (0:06)";
	}

	/**
	 * Passes straight to the parent, so this class adds no tooltip lines.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
	}
}
