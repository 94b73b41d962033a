/*
 * Defines a RARE, single-stack hammer top piece whose tooltip lists durability, damage, knockback
 * and an ability as fixed text.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class GuardianHammerHeadItem extends Item {
	public GuardianHammerHeadItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}

	/**
	 * Calls super first so the base lines stay on top, then appends five lines. These do not
	 * depend on the stack, and the numbers are only displayed here.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Hammer Top"));
		list.accept(Component.literal("§9+300 Durability"));
		list.accept(Component.literal("§9+4 Damage"));
		// Matches the knockback field of 1 set in the Craftpiece guardian hammer head.
		list.accept(Component.literal("§9+1 Knockback"));
		list.accept(Component.literal("§9Bouncy"));
	}
}
