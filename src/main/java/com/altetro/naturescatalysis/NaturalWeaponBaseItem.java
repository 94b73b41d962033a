/*
 * Builds a sword whose stats come from three pieces named on the stack under "piece_handle",
 * "piece_top" and "piece_grip". Each name is given the prefix "craftpiece_", lower-cased and
 * looked up in the item registry under the natures_catalysis namespace. A result that is a
 * NaturalPieceItem feeds its fields into the tooltip and the main-hand attribute modifiers, and a
 * SWORD_TOP top also enables the sword tool actions. Maximum durability is read from the stack's
 * "durability" value rather than from the tier. The repair check resolves the same three names in
 * a different form.
 */
package com.altetro.naturescatalysis;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NaturalWeaponBaseItem extends SwordItem
{
	
	public NaturalWeaponBaseItem()
	{
		// SwordItem receives a fixed anonymous Tier, attack value 1, speed -3f and EPIC rarity;
		// getAttributeModifiers rebuilds the main-hand modifiers, and its attack speed also starts
		// at -3.
		super
		(
			new Tier() 
			{
				public int m_6609_() { return 25; }
				public float m_6624_() { return 1; }
				public float m_6631_() { return -2; }
				public int m_6604_() { return 1; }
				public int m_6601_() { return 2; }
				public Ingredient m_6282_() { return Ingredient.m_151265_(); }
		 	}, 1, -3f, new Item.Properties().m_41497_(Rarity.EPIC)
		 );
	}
	
	
	@Override
	public UseAnim m_6164_(ItemStack itemstack) 
	{
		return UseAnim.BOW;
	}
	
	@Override
	public int m_8105_(ItemStack itemstack) 
	{
		return 72000;
	}
	

	@Override
	public void m_7373_(ItemStack naturalWeapon, Level world, List<Component> list, TooltipFlag flag)
	{
		//Lists the special ability of each piece the weapon is built from
		ItemStack handleItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis", ("craftpiece_"+naturalWeapon.m_41784_().m_128461_("piece_handle")).toLowerCase(Locale.ENGLISH))));
		ItemStack topItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis", ("craftpiece_"+naturalWeapon.m_41784_().m_128461_("piece_top")).toLowerCase(Locale.ENGLISH))));
		ItemStack gripItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis", ("craftpiece_"+naturalWeapon.m_41784_().m_128461_("piece_grip")).toLowerCase(Locale.ENGLISH))));
		
		// Each piece is checked on its own, so a name that does not resolve to a NaturalPieceItem
		// adds no line; lines appear in handle, top, grip order, before the ones the superclass
		// call adds.
		if(handleItem.m_41720_() instanceof NaturalPieceItem)
		{
			NaturalPieceItem handlePiece = (NaturalPieceItem) handleItem.m_41720_();
			// A piece whose specialAbility is empty, the NaturalPieceItem default, adds nothing.
			if(!handlePiece.specialAbility.isEmpty())
			{
				list.add(Component.m_237113_(handlePiece.specialAbility));
			}
		}
		if(topItem.m_41720_() instanceof NaturalPieceItem)
		{
			NaturalPieceItem topPiece = (NaturalPieceItem) topItem.m_41720_();
			if(!topPiece.specialAbility.isEmpty())
			{
				list.add(Component.m_237113_(topPiece.specialAbility));
			}
		}
		if(gripItem.m_41720_() instanceof NaturalPieceItem)
		{
			NaturalPieceItem gripPiece = (NaturalPieceItem) gripItem.m_41720_();
			if(!gripPiece.specialAbility.isEmpty())
			{
				list.add(Component.m_237113_(gripPiece.specialAbility));
			}
		}
		
		super.m_7373_(naturalWeapon, world, list, flag);
	}
	
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
        // The held stack is wrapped by InteractionResultHolder.m_19098_ unchanged, and no other
        // state is touched.
        InteractionResultHolder<ItemStack> result = InteractionResultHolder.m_19098_(itemstack);
		
		return result;
	}
	
	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int count)
	{
		if(!world.m_5776_() && entity instanceof ServerPlayer)
		{
		}
	}
	
	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time)
	{
		if(!world.m_5776_() && entity instanceof ServerPlayer)
		{
			// When world.m_5776_() is false and the user is a ServerPlayer, 0 is written under
			// "guardian_beam_entity_target" on the stack.
			itemstack.m_41784_().m_128347_("guardian_beam_entity_target", 0d);
		}
	}
	
	///////////////VANILLA WEAPON ATTRIBUTES AND STATS///////////////
	//Tool actions: only weapons with a sword top get the sword actions
	@Override
	public boolean canPerformAction(ItemStack naturalWeapon, ToolAction toolAction) 
	{
		// The top piece is resolved as in the tooltip; any result that is not a NaturalPieceItem
		// of type SWORD_TOP, such as a GENERIC or HAMMER_TOP piece, leaves every action
		// unsupported.
		ItemLike topPiece = ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis", ("craftpiece_"+naturalWeapon.m_41784_().m_128461_("piece_top")).toLowerCase(Locale.ENGLISH)));
		
		if(topPiece instanceof NaturalPieceItem && ((NaturalPieceItem)topPiece).type == NaturalPieceItem.PieceType.SWORD_TOP)
		{
			return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
		}
		else return false;
	}
	
	//Can the tool be repaired in the anvil and what by
	@Override
	public boolean m_6832_(ItemStack naturalWeapon, ItemStack repairItem)
	{
		// These lookups use "natures_catalysis:" plus the stored name, lower-cased, with no
		// "craftpiece_" prefix, so "Oak_Handle" resolves to natures_catalysis:oak_handle.
		ItemStack handleItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("natures_catalysis:"+naturalWeapon.m_41784_().m_128461_("piece_handle")).toLowerCase(Locale.ENGLISH))));
		ItemStack topItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("natures_catalysis:"+naturalWeapon.m_41784_().m_128461_("piece_top")).toLowerCase(Locale.ENGLISH))));
		ItemStack gripItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(("natures_catalysis:"+naturalWeapon.m_41784_().m_128461_("piece_grip")).toLowerCase(Locale.ENGLISH))));
		
		//Has to be a piece, cannot be empty
		if
		(
			repairItem.m_41720_() != ItemStack.f_41583_.m_41720_()
			&& 
			(
				repairItem.m_41720_() == handleItem.m_41720_()
				|| repairItem.m_41720_() == topItem.m_41720_()
				|| repairItem.m_41720_() == gripItem.m_41720_()
			)
		)
		{
			return true;
		}
		return false;
	}
	
	//Attributes
	public static final UUID BASE_ATTACK_KNOCKBACK_UUID = UUID.fromString("639146a4-c835-4a72-8e5a-220c35625fac");
	public static final UUID BASE_LUCK_UUID = UUID.fromString("a01366bd-a45c-44ca-9134-0dd156e24029");
	
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack)
	{
		// Only the main hand gets piece-based modifiers; other slots fall through to
		// super.m_7167_.
		if(slot == EquipmentSlot.MAINHAND)
		{
			double damage = 0;
			double knockback = 0;
			// Attack speed starts at -3 and the other stats at 0, and each resolved piece adds its
			// fields: pieces with attackSpeed 0.5, 1.2 and 0 give -3 + 1.7 = -1.3, and damage 2, 4
			// and 1 gives 7.
			double attackSpeed = -3;
			double durability = 0;
			double luck = 0;
			
			ItemStack handleItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis", ("craftpiece_"+stack.m_41784_().m_128461_("piece_handle")).toLowerCase(Locale.ENGLISH))));
			ItemStack topItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis", ("craftpiece_"+stack.m_41784_().m_128461_("piece_top")).toLowerCase(Locale.ENGLISH))));
			ItemStack gripItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("natures_catalysis", ("craftpiece_"+stack.m_41784_().m_128461_("piece_grip")).toLowerCase(Locale.ENGLISH))));
			
			// A name that does not resolve to a NaturalPieceItem adds nothing, so if no name
			// resolves, the stack keeps attack speed -3 and damage 0.
			if(handleItem.m_41720_() instanceof NaturalPieceItem)
			{
				NaturalPieceItem handlePiece = (NaturalPieceItem) handleItem.m_41720_();
				damage += handlePiece.damage;
				attackSpeed += handlePiece.attackSpeed;
				knockback += handlePiece.knockback;
				luck += handlePiece.luck;
			}
			if(topItem.m_41720_() instanceof NaturalPieceItem)
			{
				NaturalPieceItem topPiece = (NaturalPieceItem) topItem.m_41720_();
				damage += topPiece.damage;
				attackSpeed += topPiece.attackSpeed;
				knockback += topPiece.knockback;
				luck += topPiece.luck;
			}
			if(gripItem.m_41720_() instanceof NaturalPieceItem)
			{
				NaturalPieceItem gripPiece = (NaturalPieceItem) gripItem.m_41720_();
				damage += gripPiece.damage;
				attackSpeed += gripPiece.attackSpeed;
				knockback += gripPiece.knockback;
				luck += gripPiece.luck;
			}
			
			// A fresh map is built on each call and holds four ADDITION modifiers; attack speed
			// and damage reuse the inherited f_41375_ and f_41374_ identifiers.
			Multimap<Attribute, AttributeModifier> builder = HashMultimap.create();
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", damage, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22282_, new AttributeModifier(BASE_ATTACK_KNOCKBACK_UUID, "Weapon modifier", knockback, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22286_, new AttributeModifier(BASE_LUCK_UUID, "Weapon modifier", luck, AttributeModifier.Operation.ADDITION));
			return builder;
		}
		return super.m_7167_(slot);
	}
	//Durability is read from the stack's tag
	@Override
	public int getMaxDamage(ItemStack stack)
	{
		// The cast truncates, so a stored 250.9 gives 250.
		return (int)stack.m_41784_().m_128459_("durability");
	}
}
