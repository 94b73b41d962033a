/*
 * Defines a stackable, COMMON sword top piece whose NaturalPieceItem fields carry a durability
 * penalty with small damage and speed bonuses.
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

public class CraftpieceVexWingSwordBladeItem extends NaturalPieceItem {
	public CraftpieceVexWingSwordBladeItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
		// Durability is -40, the one stat below zero in this piece. All these fields are written
		// after super(...) returns.
		durability = -40;
		damage = 1F;
		attackSpeed = 0.2F;
		type = PieceType.SWORD_TOP;
		// Knockback is never assigned here, so it keeps whatever value NaturalPieceItem gives it.
		specialAbility = "§9Vex Invocation";
	}

	/**
	 * Delegates entirely, so this class adds no tooltip lines.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
	}
}
