/*
 * When m_20096_ is true for the entity, its motion becomes a new vector: x and z are the current
 * components plus an m_216263_ value bounded by -0.1 and 0.1, and y is replaced by one bounded by
 * 0.1 and 0.33; otherwise motion is left alone.
 */
package com.altetro.naturescatalysis.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class BouncyOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_()) {
			entity.m_20256_(new Vec3(
					(entity.m_20184_().m_7096_() + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)),
					Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.33),
					(entity.m_20184_().m_7094_() + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1))));
		}
	}
}
