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
 * Stacking crafting piece; the values here match the display head's tooltip.
 */
public class CraftpieceCaveSpiderHammerHeadItem extends NaturalPieceItem {
	public CraftpieceCaveSpiderHammerHeadItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
		durability = 150;
		damage = 4F;
		attackSpeed = 0.35F;
		type = PieceType.HAMMER_TOP;
		// The ability string keeps its colour code, so the parent shows it as written.
		specialAbility = "§9Poison III (0:06)";
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
