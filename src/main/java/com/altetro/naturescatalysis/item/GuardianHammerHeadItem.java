package com.altetro.naturescatalysis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Display version of the guardian head; its lines must stay in step with the crafting piece.
 */
public class GuardianHammerHeadItem extends Item {
	public GuardianHammerHeadItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§aNatural Piece: Hammer Top"));
		list.add(Component.m_237113_("§9+300 Durability"));
		list.add(Component.m_237113_("§9+4 Damage"));
		// Knockback takes the place of the attack speed line on this head.
		list.add(Component.m_237113_("§9+1 Knockback"));
		list.add(Component.m_237113_("§9Bouncy"));
	}
}
