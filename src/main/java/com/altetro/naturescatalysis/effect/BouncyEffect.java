package com.altetro.naturescatalysis.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Bouncy: while active, the entity hops every tick it is on the ground, with a
 * small random sideways push added to its velocity.
 */
public class BouncyEffect extends MobEffect {
    /** Max sideways push per tick horizontally, in blocks per tick. */
    public static final double SIDEWAYS = 0.1;

    /** Minimum upward velocity of a single hop. */
    public static final double MIN_HOP = 0.1;

    /** Maximum upward velocity of a single hop. */
    public static final double MAX_HOP = 0.33;

    public BouncyEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF00CC99);
    }

    /** Launch the entity with a random sideways component, unless it is mid-air. */
    private static void bounce(LivingEntity entity) {
        // Without the ground check the vertical velocity would be reset every tick in the air, so
        // the entity would float instead of falling back.
        if (!entity.onGround()) {
            return;
        }

        RandomSource random = entity.getRandom();
        Vec3 motion = entity.getDeltaMovement();
        // The vertical speed is replaced rather than added to, so hops never stack; each one lands
        // between 0.1 and 0.33 upward.
        entity.setDeltaMovement(
                motion.x + Mth.nextDouble(random, -SIDEWAYS, SIDEWAYS),
                Mth.nextDouble(random, MIN_HOP, MAX_HOP),
                motion.z + Mth.nextDouble(random, -SIDEWAYS, SIDEWAYS));
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        bounce(entity);
        // Returning true keeps the effect active; the hop itself is skipped inside bounce while
        // the entity is airborne.
        return true;
    }

    /**
     * Always true, so the ground check runs every tick regardless of duration or amplifier.
     */
    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
