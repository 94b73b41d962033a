package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Handle whose damage line is negative, so the tooltip states a reduction.
 */
public class ChickenLegHandleItem extends Item {
	public ChickenLegHandleItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§aNatural Piece: Handle"));
		list.add(Component.m_237113_("§9+150 Durability"));
		// The sign is part of the literal text; the text does not come from any stat value.
		list.add(Component.m_237113_("§9-1.5 Damage"));
		list.add(Component.m_237113_("§9+0.3 Attack Speed"));
	}
}
