package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Handle piece; the tooltip text is the only place these stats show for it.
 */
public class BlazeHandleItem extends Item {
	public BlazeHandleItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The same lines must be edited by hand when the stats change.
		list.add(Component.m_237113_("§aNatural Piece: Handle"));
		list.add(Component.m_237113_("§9+300 Durability"));
		list.add(Component.m_237113_("§9+1 Damage"));
		list.add(Component.m_237113_("§9Super Hot"));
	}
}
