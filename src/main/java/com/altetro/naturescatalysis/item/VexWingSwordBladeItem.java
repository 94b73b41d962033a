package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Sword top piece. Its tooltip adds five literal lines after the base tooltip, and the durability
 * line is a penalty rather than a bonus.
 */
public class VexWingSwordBladeItem extends Item {
	public VexWingSwordBladeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§aNatural Piece: Sword Top"));
		list.add(Component.m_237113_("§9-40 Durability"));
		list.add(Component.m_237113_("§9+1 Damage"));
		list.add(Component.m_237113_("§9+0.2 Attack Speed"));
		list.add(Component.m_237113_("§9Vex Invocation"));

	}
}
