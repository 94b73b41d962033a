/*
 * Defines a single-stack, EPIC rarity handle item whose tooltip shows its piece type, stat bonuses
 * and ability as fixed text.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class AmethystHandleItem extends Item {
	public AmethystHandleItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	}

	/**
	 * Adds four lines after the base tooltip. They ignore the stack, context and flag, so every
	 * stack shows the same text, and nothing here applies the listed values.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		// The § code gives this piece line a different colour from the stat lines below it.
		list.accept(Component.literal("§aNatural Piece: Handle"));
		list.accept(Component.literal("§9+300 Durability"));
		list.accept(Component.literal("§9+2 Damage"));
		list.accept(Component.literal("§9Resonating Attack"));
	}
}
