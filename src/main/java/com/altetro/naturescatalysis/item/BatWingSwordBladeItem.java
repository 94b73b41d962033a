package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Display piece whose tooltip lines must be kept matching the crafting version's stats by hand.
 */
public class BatWingSwordBladeItem extends Item {
	public BatWingSwordBladeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The tooltip states the piece type first, then its stats.
		list.add(Component.m_237113_("§aNatural Piece: Sword Top"));
		list.add(Component.m_237113_("§9+120 Durability"));
		list.add(Component.m_237113_("§9+2 Damage"));
		list.add(Component.m_237113_("§9+0.5 Attack Speed"));
		list.add(Component.m_237113_("§9Lifesteal"));
	}
}
