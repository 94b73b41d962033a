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
 * Crafting piece that stacks to 64; its stats feed the parent's fields rather than tooltip text.
 */
public class CraftpieceBatWingSwordBladeItem extends NaturalPieceItem {
	public CraftpieceBatWingSwordBladeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
		// These fields are set after the parent constructor runs, so the parent must not read them
		// while it is being built.
		durability = 120;
		damage = 2F;
		attackSpeed = 0.5F;
		type = PieceType.SWORD_TOP;
		specialAbility = "§9Lifesteal";
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
