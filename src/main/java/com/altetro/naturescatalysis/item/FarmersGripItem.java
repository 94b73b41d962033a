/*
 * Defines an UNCOMMON, single-stack grip item whose tooltip shows durability, speed and luck
 * bonuses as fixed text.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class FarmersGripItem extends Item {
	public FarmersGripItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
	}

	/**
	 * Adds four lines after the base tooltip. They use none of the parameters, so every farmer's
	 * grip hovers the same, and nothing here grants the listed bonuses.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Grip"));
		list.accept(Component.literal("§9+120 Durability"));
		list.accept(Component.literal("§9+0.1 Attack Speed"));
		// Luck appears on no other piece in these tooltips.
		list.accept(Component.literal("§9+2 Luck"));
	}
}
