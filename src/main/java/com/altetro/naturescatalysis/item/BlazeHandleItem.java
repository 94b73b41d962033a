/*
 * Defines a RARE, single-stack handle item whose tooltip lists a piece type, two stat bonuses and
 * an ability as fixed text.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class BlazeHandleItem extends Item {
	public BlazeHandleItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}

	/**
	 * The added lines follow the base tooltip and depend on nothing in the stack, so every blaze
	 * handle looks the same on hover.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Handle"));
		list.accept(Component.literal("§9+300 Durability"));
		// Shows a smaller damage bonus than the amethyst handle's +2, at the same +300 durability.
		list.accept(Component.literal("§9+1 Damage"));
		list.accept(Component.literal("§9Super Hot"));
	}
}
