package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Grip with no damage line; it only adds durability, knockback and an ability name.
 */
public class ElderGuardianGripItem extends Item {
	public ElderGuardianGripItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The type line comes first and is green; the lines after it are blue.
		list.add(Component.m_237113_("§aNatural Piece: Grip"));
		list.add(Component.m_237113_("§9+200 Durability"));
		list.add(Component.m_237113_("§9+0.75 Knockback"));
		list.add(Component.m_237113_("§9Magical Reflection"));
	}
}
