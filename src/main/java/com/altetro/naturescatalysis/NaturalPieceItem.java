/*
 * Holds per-piece stats and a piece type in public fields that default to zero, GENERIC and an
 * empty ability; the weapon item sums damage, attack speed, knockback and luck and lists non-empty
 * abilities.
 */
package com.altetro.naturescatalysis;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NaturalPieceItem extends Item
{
	
	public static enum PieceType
	{
		GENERIC, SWORD_TOP, HAMMER_TOP
	}
	
	//Properties passed on to crafted items
	public int durability = 0;
	public float damage = 0;
	public float attackSpeed = 0;
	public float knockback = 0;
	public int luck = 0;
	public PieceType type = PieceType.GENERIC;
	public String specialAbility = "";
	
	public NaturalPieceItem(Properties properties)
	{
		super(properties);
	}
}
