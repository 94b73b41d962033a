/*
 * Schedules a repeated strike: after a queued delay of 50, if world.m_5776_() is false and the
 * target lacks MAGICAL_REFLECTION, a player attacker hits the target again. Before the strike it
 * refreshes the attacker's equipment through the LivingEntity invoker and writes a scaled value
 * into the f_20922_ field found by reflection. If the field lookup or write throws, the stack
 * trace is printed and the strike is skipped.
 */
package com.altetro.naturescatalysis.procedures;

import com.altetro.naturescatalysis.NaturesCatalysisMod;
import com.altetro.naturescatalysis.init.NaturesCatalysisModMobEffects;
import com.altetro.naturescatalysis.mixins.AltetroLivingEntityMixin;

import java.lang.reflect.Field;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class ElderGuardianEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		double ticks = 0;
		ItemStack weapon = ItemStack.f_41583_;
		{
			weapon = itemstack;
		}
		// The lambda captures world, entity and sourceentity, so their state is read when the
		// queued work runs, not when this method is called.
		NaturesCatalysisMod.queueServerWork(50, () -> {
			if (!world.m_5776_()) {
				// Cancel if target is Magical Reflective
				if (!(entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(NaturesCatalysisModMobEffects.MAGICAL_REFLECTION.get()))) {
					if (sourceentity instanceof Player) {
						if (sourceentity instanceof LivingEntity _entity) {
							try {
								// The field is looked up and made accessible on every run, before
								// the equipment refresh and the strike.
								Field fi = ObfuscationReflectionHelper.findField(LivingEntity.class, "f_20922_");
								fi.setAccessible(true);
								// Invoke detectEquipmentUpdates
								if (_entity instanceof AltetroLivingEntityMixin livingEntityMixin) {
									livingEntityMixin.invokeDetectEquipmentUpdates();
								}
								// Set the attacker's attack strength ticker before the repeated attack
								if (_entity instanceof Player player) {
									// Example: if m_36333_ gives 12.5 and m_36403_(0.5F) gives
									// 0.8, the field is set to (int)(12.5 × 0.8 × 0.75) = 7, the
									// cast dropping the fraction.
									fi.setInt(_entity, (int) (player.m_36333_() * (double) (player.m_36403_(0.5F)) * 0.75));
								}

								((Player) sourceentity).m_5706_(entity);
							} catch (ObfuscationReflectionHelper.UnableToFindFieldException | IllegalAccessException e) {
								e.printStackTrace();
							}
						}
					}
				}
				return;
			}
		});
	}
}
