package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Display version of the cave spider head; it matches the crafting piece's 150, 4 and 0.35 values.
 */
public class CaveSpiderHammerHeadItem extends Item {
	public CaveSpiderHammerHeadItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§aNatural Piece: Hammer Top"));
		list.add(Component.m_237113_("§9+150 Durability"));
		list.add(Component.m_237113_("§9+4 Damage"));
		list.add(Component.m_237113_("§9+0.35 Attack Speed"));
		// The effect text is plain text and is not tied to any actual effect.
		list.add(Component.m_237113_("§9Poison III (0:06)"));
	}
}
