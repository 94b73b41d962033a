/*
 * Defines an UNCOMMON, single-stack handle item whose tooltip shows a damage penalty alongside
 * durability and speed bonuses.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class ChickenLegHandleItem extends Item {
	public ChickenLegHandleItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
	}

	/**
	 * Appends three stat lines after the piece line and the base tooltip. The text is fixed, so
	 * the penalty shown is the same for every stack.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Handle"));
		list.accept(Component.literal("§9+150 Durability"));
		// The minus sign is part of the text; the § code still comes before it, as it does for the
		// positive lines.
		list.accept(Component.literal("§9-1.5 Damage"));
		list.accept(Component.literal("§9+0.3 Attack Speed"));
	}
}
