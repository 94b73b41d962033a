/*
 * Changes the first boolean stored in getTooltipLines: it becomes true when this stack's attribute
 * modifiers for any equipment slot include one whose m_22209_ value is NaturalWeaponBaseItem's
 * base knockback or base luck UUID, and otherwise keeps the value the method computed.
 */
package com.altetro.naturescatalysis.mixins;

import com.google.common.collect.Multimap;
import com.altetro.naturescatalysis.NaturalWeaponBaseItem;

import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ItemStack.class)
public abstract class AltetroItemStackMixin {

	@ModifyVariable(method = "getTooltipLines", at = @At(value = "STORE"), ordinal = 0)
	private boolean injected(boolean flag) {
		// Every slot in EquipmentSlot.values() is checked; a match in any slot sets the flag, and
		// nothing here sets it back to false.
		for (EquipmentSlot equipmentslot : EquipmentSlot.values()) {
			Multimap<Attribute, AttributeModifier> multimap;
			multimap = ((ItemStack) (Object) this).m_41638_(equipmentslot);
			boolean containsDamageModifier = false;
			boolean containsLuckModifier = false;
			if (!multimap.isEmpty()) {
				for (Map.Entry<Attribute, AttributeModifier> modifier : multimap.entries()) {
					AttributeModifier attributemodifier = modifier.getValue();
					// Despite its name, containsDamageModifier is set by the knockback UUID
					// constant, not a damage one.
					if (attributemodifier.m_22209_() == NaturalWeaponBaseItem.BASE_ATTACK_KNOCKBACK_UUID)
						containsDamageModifier = true;
					if (attributemodifier.m_22209_() == NaturalWeaponBaseItem.BASE_LUCK_UUID)
						containsLuckModifier = true;
				}
				if (containsDamageModifier)
					flag = true;
				if (containsLuckModifier)
					flag = true;
			}
		}
		return flag;
	}
}
