package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Grip piece. Its tooltip is literal text added after the base lines, and the effect line shows
 * its level and duration exactly as written.
 */
public class WitherRoseGripItem extends Item {
	public WitherRoseGripItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§aNatural Piece: Grip"));
		list.add(Component.m_237113_("§9+160 Durability"));
		list.add(Component.m_237113_("§9+0.1 Attack Speed"));
		list.add(Component.m_237113_("§9Wither II (0:06)"));

	}
}
