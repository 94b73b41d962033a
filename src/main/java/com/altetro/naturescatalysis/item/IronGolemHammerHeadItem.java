package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Display version of the iron golem head; it is the heaviest hitter, with +6 damage and reduced
 * speed.
 */
public class IronGolemHammerHeadItem extends Item {
	public IronGolemHammerHeadItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§aNatural Piece: Hammer Top"));
		list.add(Component.m_237113_("§9+300 Durability"));
		list.add(Component.m_237113_("§9+6 Damage"));
		// Negative attack speed shown as literal text, matching the crafting piece's -0.4.
		list.add(Component.m_237113_("§9-0.4 Attack Speed"));
		list.add(Component.m_237113_("§9Launch Attack"));
	}
}
