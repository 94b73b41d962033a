/*
 * Defines a RARE, single-stack hammer top piece whose tooltip lists durability, damage, attack
 * speed and a poison ability as fixed text.
 */
package com.altetro.naturescatalysis.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class CaveSpiderHammerHeadItem extends Item {
	public CaveSpiderHammerHeadItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}

	/**
	 * Five lines are appended after the base tooltip. They do not read the stack or flag, and no
	 * effect is applied from here.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, display, list, flag);
		list.accept(Component.literal("§aNatural Piece: Hammer Top"));
		list.accept(Component.literal("§9+150 Durability"));
		list.accept(Component.literal("§9+4 Damage"));
		list.accept(Component.literal("§9+0.35 Attack Speed"));
		// Among all these tooltip lines, only this ability line states a duration, written as
		// minutes and seconds text.
		list.accept(Component.literal("§9Poison III (0:06)"));
	}
}
