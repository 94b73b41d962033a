/*
 * A harmful effect with a fixed color whose m_6742_ override passes the entity to
 * BouncyOnEffectActiveTickProcedure, ignoring the amplifier. Its m_6584_ override returns true for
 * every duration and amplifier.
 */
package com.altetro.naturescatalysis.potion;

import com.altetro.naturescatalysis.procedures.BouncyOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BouncyMobEffect extends MobEffect {
	public BouncyMobEffect() {
		super(MobEffectCategory.HARMFUL, -16724839);
	}

	@Override
	public String m_19481_() {
		return "effect.natures_catalysis.bouncy";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BouncyOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
