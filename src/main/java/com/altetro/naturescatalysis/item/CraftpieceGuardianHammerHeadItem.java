package com.altetro.naturescatalysis.item;

import com.altetro.naturescatalysis.NaturalPieceItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Hammer top that sets knockback instead of attack speed, so attack speed stays at its inherited
 * value.
 */
public class CraftpieceGuardianHammerHeadItem extends NaturalPieceItem {
	public CraftpieceGuardianHammerHeadItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
		durability = 300;
		damage = 4F;
		// Knockback of 1 matches the display piece's tooltip line.
		knockback = 1F;
		type = PieceType.HAMMER_TOP;
		specialAbility = "§9Bouncy";
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
