/*
 * Defines a rare grip piece that stacks only to one, whose tooltip adds its role, two stat lines
 * and an effect line after the base Item's own lines.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class WitherRoseGripItem extends Item {
	public WitherRoseGripItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Grip"));
		list.accept(Component.literal("§9+160 Durability"));
		list.accept(Component.literal("§9+0.1 Attack Speed"));
		// The effect line is plain text; this class applies no wither effect itself.
		list.accept(Component.literal("§9Wither II (0:06)"));

	}
}
