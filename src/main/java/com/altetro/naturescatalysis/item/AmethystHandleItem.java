package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Single-stack display piece; its tooltip lines are written out by hand rather than built from
 * stat fields.
 */
public class AmethystHandleItem extends Item {
	public AmethystHandleItem() {
		// A stack size of 1 keeps each piece a separate item.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The section sign codes colour the line: the first line green, the stat lines blue.
		list.add(Component.m_237113_("§aNatural Piece: Handle"));
		list.add(Component.m_237113_("§9+300 Durability"));
		list.add(Component.m_237113_("§9+2 Damage"));
		list.add(Component.m_237113_("§9Resonating Attack"));
	}
}
