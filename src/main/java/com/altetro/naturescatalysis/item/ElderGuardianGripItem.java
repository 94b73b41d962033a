/*
 * Defines an EPIC, single-stack grip item whose tooltip lists durability, knockback and an ability
 * as fixed text.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class ElderGuardianGripItem extends Item {
	public ElderGuardianGripItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	}

	/**
	 * Appends lines after the base tooltip without reading the stack, so every stack shows the
	 * same four lines; the values are only text here.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Grip"));
		list.accept(Component.literal("§9+200 Durability"));
		// Has no damage line: this grip lists only durability, knockback and its ability.
		list.accept(Component.literal("§9+0.75 Knockback"));
		list.accept(Component.literal("§9Magical Reflection"));
	}
}
