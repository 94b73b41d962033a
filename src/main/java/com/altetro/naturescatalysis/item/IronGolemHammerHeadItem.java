/*
 * Defines a RARE, single-stack hammer top piece whose tooltip shows the largest damage bonus
 * listed, with an attack speed penalty.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class IronGolemHammerHeadItem extends Item {
	public IronGolemHammerHeadItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}

	/**
	 * Appends five lines after the base tooltip. The text ignores the stack and flag, so every
	 * stack shows it, and no stat is applied from here.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Hammer Top"));
		list.accept(Component.literal("§9+300 Durability"));
		list.accept(Component.literal("§9+6 Damage"));
		// The speed penalty matches the -0.4F attackSpeed in the Craftpiece iron golem hammer
		// head.
		list.accept(Component.literal("§9-0.4 Attack Speed"));
		list.accept(Component.literal("§9Launch Attack"));
	}
}
