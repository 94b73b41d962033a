package com.altetro.naturescatalysis.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Magical Reflection: the mark that a magical reflection grip puts on its
 * target. It does nothing by itself; while it lasts, the delayed echo of an
 * earlier strike does not land.
 */
public class MagicalReflectionEffect extends MobEffect {
	public MagicalReflectionEffect() {
		// A harmful effect; the second argument is its color.
		super(MobEffectCategory.HARMFUL, 0xFF5FD7E8);
	}
}
