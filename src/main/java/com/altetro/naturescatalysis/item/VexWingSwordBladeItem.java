/*
 * Defines an epic-rarity sword top piece that stacks only to one, with a tooltip listing its role,
 * stat changes and an ability name after the base Item's lines.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class VexWingSwordBladeItem extends Item {
	public VexWingSwordBladeItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Sword Top"));
		// Every line here is display text only; the durability, damage, attack speed and ability
		// named are not applied by this method.
		list.accept(Component.literal("§9-40 Durability"));
		list.accept(Component.literal("§9+1 Damage"));
		list.accept(Component.literal("§9+0.2 Attack Speed"));
		list.accept(Component.literal("§9Vex Invocation"));

	}
}
