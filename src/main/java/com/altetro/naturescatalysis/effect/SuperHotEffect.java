package com.altetro.naturescatalysis.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Super Hot: sets the entity on fire when the effect starts.
 *
 * <p>On application the entity catches fire for {@value #BURN_SECONDS} seconds,
 * minus {@value #FIRE_STEP} ticks.</p>
 */
public class SuperHotEffect extends MobEffect {
    /** How long an application sets the entity burning, in seconds. */
    public static final int BURN_SECONDS = 15;

    /** Ticks taken off the burn time right after igniting. */
    public static final int FIRE_STEP = 10;

    public SuperHotEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFFC8D00);
    }

    /** Set the entity alight, slightly short of the full burn time. */
    private static void ignite(LivingEntity entity) {
        entity.igniteForSeconds(BURN_SECONDS);
        // The result is 15 seconds, or 300 ticks, minus 10, giving 290 ticks of fire; the burning
        // starts only once, when the effect begins, not on every tick.
        entity.setRemainingFireTicks(entity.getRemainingFireTicks() - FIRE_STEP);
    }

    @Override
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        ignite(entity);
    }
}
