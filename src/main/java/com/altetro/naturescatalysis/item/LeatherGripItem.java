/*
 * Defines a grip piece that stacks only to one and has common rarity; its tooltip adds its role
 * and stat lines after the base Item's own lines, and nothing in this class applies those stats.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class LeatherGripItem extends Item {
	public LeatherGripItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	/**
	 * The superclass call runs first so inherited tooltip lines come before these; the § prefixes
	 * are Minecraft formatting codes that set each line's color.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Grip"));
		list.accept(Component.literal("§9+120 Durability"));
		list.accept(Component.literal("§9+0.1 Attack Speed"));

	}
}
