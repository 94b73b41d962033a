package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Grip whose tooltip lists luck, a stat the crafting pieces' fields do not carry.
 */
public class FarmersGripItem extends Item {
	public FarmersGripItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The text is fixed, so any stat change must be copied here by hand.
		list.add(Component.m_237113_("§aNatural Piece: Grip"));
		list.add(Component.m_237113_("§9+120 Durability"));
		list.add(Component.m_237113_("§9+0.1 Attack Speed"));
		list.add(Component.m_237113_("§9+2 Luck"));
	}
}
