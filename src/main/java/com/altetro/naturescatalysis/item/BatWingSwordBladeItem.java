/*
 * Defines a RARE, single-stack sword top piece whose tooltip shows fixed stat and ability lines.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class BatWingSwordBladeItem extends Item {
	public BatWingSwordBladeItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}

	/**
	 * Calls super first so the base lines come before these five added lines. The text is the same
	 * for every stack, and the values are only displayed here.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		// The numbers below match the durability, damage, speed and ability fields of the
		// Craftpiece bat wing blade.
		list.accept(Component.literal("§aNatural Piece: Sword Top"));
		list.accept(Component.literal("§9+120 Durability"));
		list.accept(Component.literal("§9+2 Damage"));
		list.accept(Component.literal("§9+0.5 Attack Speed"));
		list.accept(Component.literal("§9Lifesteal"));
	}
}
