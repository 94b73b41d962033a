package com.altetro.naturescatalysis.item;

import com.altetro.naturescatalysis.ChargedAttacker;
import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.entity.SwordVex;
import com.altetro.naturescatalysis.mixin.LivingEntityAccess;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/**
 * Strike effects of the abilities built into the weapon pieces.
 *
 * <p>Most effects scale with the attack's charge.</p>
 */
public class WeaponAbilities {
    /** Wither duration at full charge, in ticks. */
    public static final int WITHER_TICKS = 6 * 20;
    public static final int WITHER_LEVEL = 1;

    /** Poison duration at full charge, in ticks. */
    public static final int POISON_TICKS = 6 * 20;
    public static final int POISON_LEVEL = 2;

    /** Bouncy duration at full charge, in ticks. */
    public static final int BOUNCY_TICKS = 45;

    /** Super Hot duration, in ticks. */
    public static final int SUPER_HOT_TICKS = 8 * 20;

    /** Magical reflection duration, in ticks. */
    public static final int REFLECTION_TICKS = 47;

    /** Delay before the echo of a magical reflection strike, in ticks. */
    public static final int ECHO_DELAY = 50;

    /** The echo's charge relative to the attack that it echoes. */
    public static final float ECHO_STRENGTH = 0.75f;

    /** Upward knockback of a launch attack on a fully non-resistant enemy, in blocks/tick. */
    public static final double LAUNCH_POWER = 0.7;

    /** Health restored by a fully charged lifesteal blow. */
    public static final float LIFESTEAL = 1.0F;

    /**
     * The vex invocation needs more than {@code VEX_MIN_CHARGE}. The charge
     * tiers set the vex's weakness: Weakness II below {@code VEX_WEAK_CHARGE},
     * Weakness I below {@code VEX_FULL_CHARGE}, and none above.
     */
    public static final float VEX_MIN_CHARGE = 0.2F;
    public static final float VEX_WEAK_CHARGE = 0.5F;
    public static final float VEX_FULL_CHARGE = 0.9F;

    /** Duration of the vex's weakness, in ticks. */
    public static final int VEX_WEAKNESS_TICKS = 3 * 20;

    /** Detection radius of the resonating attack's backlash. */
    public static final double RESONANCE_RADIUS = 2.0;

    /** Fraction of the attack strength delay preloaded for each backlash blow. */
    public static final float RESONANCE_STRENGTH = 1F/3F;

    /** Keeps the backlash's own attacks from resonating again. */
    private static boolean resonating;

    /** Apply the weapon's abilities to the struck target. */
    public static void strike(ServerLevel level, ItemStack weapon, LivingEntity target, Player player) {
        // Charge scales most effects; at a charge of 0.5, for example, wither lasts 60 ticks.
        float charge = ((ChargedAttacker) player).natures_catalysis$attackCharge();
        // Only one grip ability applies per strike, and then the top and handle abilities are
        // applied as well.
        NaturalPieceItem grip = NaturalWeaponItem.piece(weapon, NaturalWeaponItem.GRIP);

        if (grip != null && "wither".equals(grip.ability)) {
            target.addEffect(new MobEffectInstance(MobEffects.WITHER, (int) (WITHER_TICKS * charge), WITHER_LEVEL, true, true));

        } else if (grip != null && "magical_reflection".equals(grip.ability)) {
            // While the target is marked, the echo does not land.
            target.addEffect(new MobEffectInstance(NaturesCatalysis.effect(NaturesCatalysis.MAGICAL_REFLECTION), REFLECTION_TICKS, 0, false, false));
            // The grip is left out of the copy, so the echo never repeats wither or reflection and
            // never schedules another echo.
            List<NaturalPieceItem> remaining = new ArrayList<>(NaturalWeaponItem.pieces(weapon));
            remaining.remove(grip);
            // The echo runs at 0.75 of the original charge.
            NaturesCatalysis.schedule(ECHO_DELAY, () -> echo(level, remaining, target, player, charge * ECHO_STRENGTH));
        }
        strikeWith(level, NaturalWeaponItem.piece(weapon, NaturalWeaponItem.TOP),
                NaturalWeaponItem.piece(weapon, NaturalWeaponItem.HANDLE), target, player, charge);
    }

    /** Apply the top's and the handle's abilities, if any, to a struck target. */
    private static void strikeWith(ServerLevel level, NaturalPieceItem top, NaturalPieceItem handle,
                                   LivingEntity target, Player player, float charge) {
        String ability = top == null ? null : top.ability;
        if ("poison".equals(ability)) {
            target.addEffect(new MobEffectInstance(MobEffects.POISON, (int) (POISON_TICKS * charge), POISON_LEVEL, true, true));

        } else if ("bouncy".equals(ability)) {
            target.addEffect(new MobEffectInstance(NaturesCatalysis.effect(NaturesCatalysis.BOUNCY), (int) (BOUNCY_TICKS * charge), 0, false, false));

        } else if ("launch_attack".equals(ability)) {
            // The value is clamped at 0, so a resistance above 1 cannot pull the target down. With
            // a resistance of 0.4 and full charge, the lift is 0.7 × 0.6 = 0.42.
            double resistance = Math.max(0, 1 - target.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
            target.setDeltaMovement(target.getDeltaMovement().add(0, LAUNCH_POWER * resistance * charge, 0));

        } else if ("lifesteal".equals(ability)) {
            player.heal(LIFESTEAL * charge);

        } else if ("vex_invocation".equals(ability) && charge > VEX_MIN_CHARGE) {
            level.sendParticles(ParticleTypes.ENCHANTED_HIT, target.getX(),
                    target.getY() + target.getBbHeight() / 2, target.getZ(), 20, 0.76, 0.76, 0.76, 0.5);
            // The particles show even when the blow was fatal, but no vex is summoned for a dead
            // target.
            if (target.isAlive()) {
                // A charge from 0.2 up to 0.5 gives amplifier 1, which is Weakness II. From 0.5 up
                // to 0.9 it gives 0, which is Weakness I. At 0.9 or more it gives -1, meaning
                // none.
                int weakness = charge < VEX_WEAK_CHARGE ? 1 : charge < VEX_FULL_CHARGE ? 0 : -1;

                SwordVex.summon(level, target, weakness, VEX_WEAKNESS_TICKS);
            }
        }

        ability = handle == null ? null : handle.ability;
        // Handle abilities are checked separately from the top, so both can fire on one strike.
        if ("resonating_attack".equals(ability)) {
            resonate(level, target, player, charge);

        } else if ("super_hot".equals(ability)) {
            target.addEffect(new MobEffectInstance(NaturesCatalysis.effect(NaturesCatalysis.SUPER_HOT), SUPER_HOT_TICKS, 0, false, false));
        }
    }

    /** Strike all non-allied mobs near the target; a guard keeps this from recursing. */
    private static void resonate(ServerLevel level, LivingEntity target, Player player, float charge) {
        if (resonating) {
            return;
        }
        // player.attack on a neighbour can re-enter strike and then this method; the flag stops
        // that chain at one level. The finally block clears it even when an attack throws.
        resonating = true;
        try {
            AABB area = target.getBoundingBox().inflate(RESONANCE_RADIUS);
            // The player is not a Mob, so the attacker is never hit by its own backlash.
            for (Mob neighbor : level.getEntitiesOfClass(Mob.class, area,
                    mob -> mob != target && mob.isAlive() && !mob.isAlliedTo(player))) {
                level.playSound(null, neighbor.blockPosition(), SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.NEUTRAL, 0.75F, 1.0F);
                // Preload the attack strength ticker so each extra blow lands weakened.
                ((LivingEntityAccess) player).natures_catalysis$setAttackStrengthTicker((int) (player.getCurrentItemAttackStrengthDelay() * RESONANCE_STRENGTH * charge));
                player.attack(neighbor);
            }
        } finally {
            resonating = false;
        }
    }

    /** The delayed echo of a magical reflection strike: damage, then the remaining pieces' abilities. */
    private static void echo(ServerLevel level, List<NaturalPieceItem> remaining,
                                 LivingEntity target, Player player, float charge) {
        // The echo is dropped if either side died, the player changed dimension, or the target was
        // marked again in the meantime.
        if (!target.isAlive() || !player.isAlive() || player.level() != level ||
                target.hasEffect(NaturesCatalysis.effect(NaturesCatalysis.MAGICAL_REFLECTION))) {
            return;
        }

        // The damage is 20% of the base damage plus 80% scaled by charge squared; at a charge of
        // 0.75, that is 0.2 + 0.45 = 0.65 of the base.
        float damage = NaturalWeaponItem.baseDamage(remaining) * (0.2F + charge * charge * 0.8F);
        target.hurtServer(level, player.damageSources().playerAttack(player), damage);

        NaturalPieceItem top = null;
        NaturalPieceItem handle = null;
        // If there are several tops or handles, the last one in the list wins; grips are ignored
        // here.
        for (NaturalPieceItem piece : remaining) {
            if (piece.part.isTop()) {
                top = piece;

            } else if (piece.part == NaturalPieceItem.Part.HANDLE) {
                handle = piece;
            }
        }
        strikeWith(level, top, handle, target, player, charge);
    }
}
