/*
 * Replaces the setDamageValue call inside the anvil's createResult so that a natural weapon
 * combined with a natural piece gets half that piece's durability subtracted from its m_41773_
 * value; every other case passes the anvil's computed value through unchanged.
 */
package com.altetro.naturescatalysis.mixins;

import com.altetro.naturescatalysis.NaturalPieceItem;
import com.altetro.naturescatalysis.NaturalWeaponBaseItem;

import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(AnvilMenu.class)
public abstract class AltetroAnvilMenuMixin {

	@Redirect(method = "createResult", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;setDamageValue(I)V"))
	private void injected(ItemStack itemStack, int newDamage) {
		// The stack in menu slot index 1, the anvil's second input, is the material being applied.
		ItemStack repairItemStack = ((AnvilMenu) (Object) this).m_38853_(1).m_7993_();
		if (itemStack.m_41720_() instanceof NaturalWeaponBaseItem) {
			if (repairItemStack.m_41720_() instanceof NaturalPieceItem component) {
				// Example: an m_41773_ value of 300 and a piece durability of 121 give 300 - 60 =
				// 240, since integer division drops the half.
				itemStack.m_41721_(itemStack.m_41773_() - (component.durability / 2));
			} else {
				itemStack.m_41721_(newDamage);
			}
		} else {
			itemStack.m_41721_(newDamage);
		}
	}
}
