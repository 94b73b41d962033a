/*
 * A harmful effect with a fixed color whose m_6385_ override passes only the entity to
 * SuperHotEffectStartedappliedProcedure, so the attribute map and amplifier play no part. Its
 * m_6584_ override returns true for any duration and amplifier, and m_19481_ returns a fixed key
 * string.
 */
package com.altetro.naturescatalysis.potion;

import com.altetro.naturescatalysis.procedures.SuperHotEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SuperHotMobEffect extends MobEffect {
	public SuperHotMobEffect() {
		super(MobEffectCategory.HARMFUL, -226048);
	}

	@Override
	public String m_19481_() {
		return "effect.natures_catalysis.super_hot";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		SuperHotEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
