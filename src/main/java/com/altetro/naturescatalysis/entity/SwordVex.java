package com.altetro.naturescatalysis.entity;

import com.altetro.naturescatalysis.NaturesCatalysis;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A summoned vex wielding an iron sword.
 *
 * <p>Spawned above the victim, it charges it and vanishes once the victim is
 * gone or its lifetime runs out.</p>
 */
public class SwordVex extends Vex {
    /** Age at which the vex vanishes: 9 seconds. */
    public static final int LIFETIME = 180;

    /** Horizontal offset from the victim on both axes, in blocks. */
    public static final double SPAWN_OFFSET = 1.0;

    /** Spawn height above the victim, in blocks. */
    public static final double SPAWN_HEIGHT = 3.5;

    /** Particles released when the vex vanishes. */
    public static final int VANISH_PUFFS = 30;

    /** Age of the vex, in ticks. */
    private int life;

    public SwordVex(EntityType<? extends SwordVex> type, Level level) {
        super(type, level);
        // A summoned vex gives no experience when killed.
        this.xpReward = 0;
        // Together with removeWhenFarAway returning false, this keeps the vex from despawning
        // before tick discards it.
        this.setPersistenceRequired();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FLYING_SPEED, 0.25)
                .add(Attributes.MAX_HEALTH, 1.0)
                .add(Attributes.ARMOR, 0.0)
                .add(Attributes.ATTACK_DAMAGE, 2.0)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * Summon a vex above {@code target} that charges it.
     *
     * @param target         the victim
     * @param weakness       amplifier of the vex's weakness, or -1 for none
     * @param weaknessTicks  for how long the weakness lasts
     */
    public static void summon(ServerLevel level, LivingEntity target, int weakness, int weaknessTicks) {
        // The entity type is looked up on every call, so it must already be registered before the
        // first summon.
        SwordVex vex = new SwordVex(NaturesCatalysis.SWORD_VEX.get(), level);
        // Spawns one block back on X and Z and 3.5 blocks up, so the vex starts diagonally above
        // the victim rather than inside it.
        vex.setPos(
                target.getX() - SPAWN_OFFSET,
                target.getY() + SPAWN_HEIGHT,
                target.getZ() - SPAWN_OFFSET);
        vex.setYRot(level.getRandom().nextFloat() * 360.0F);

        // The sword is never dropped.
        vex.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        vex.setDropChance(EquipmentSlot.MAINHAND, 0.0F);
        // The target is fixed here; registerGoals adds no targeting goal, so this target is never
        // replaced.
        vex.setTarget(target);

        // A weakness value of -1 or any other negative number means the vex gets no effect; the
        // amplifier is otherwise passed straight through, so 1 means Weakness II.
        if (weakness >= 0) {
            vex.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, weaknessTicks, weakness, false, false));
        }
        level.addFreshEntity(vex);
    }

    @Override
    protected void registerGoals() {
        // Only floating and charging; the target is set on summoning.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(4, new ChargeAttackGoal());
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level() instanceof ServerLevel level) {
            LivingEntity target = this.getTarget();
            // The short-circuit means life only counts up while the target is alive, and it runs
            // on the server only. The vex vanishes at the latest after 180 of its own ticks.
            if (target == null || !target.isAlive() || ++this.life >= LIFETIME) {
                level.sendParticles(ParticleTypes.POOF,
                        this.getX(), this.getY(), this.getZ(),
                        VANISH_PUFFS, 0.35, 0.35, 0.35, 0.5);
                // The poof is sent before discard, while the position is still valid.
                this.discard();
            }
        }
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * No pushing in either direction, so the charge is not thrown off course by crowds or by the
     * victim itself.
     */
    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    protected void doPush(Entity entity) {
    }

    @Override
    protected void pushEntities() {
    }

    /** Swing at the target once. */
    private boolean strike(LivingEntity target) {
        // Does nothing on the client and returns false there.
        return this.level() instanceof ServerLevel level && this.doHurtTarget(level, target);
    }

    /**
     * Charges at the target's eyes and stops charging as soon as the vex touches
     * the target.
     */
    class ChargeAttackGoal extends Goal {
        ChargeAttackGoal() {
            this.setFlags(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            LivingEntity target = SwordVex.this.getTarget();
            // A new charge starts only when no move is pending, roughly once per 7 ticks at
            // random, and only when farther than 2 blocks from the target, since 4 is 2 squared.
            return target != null
                    && target.isAlive()
                    && !SwordVex.this.getMoveControl().hasWanted()
                    && SwordVex.this.random.nextInt(reducedTickDelay(7)) == 0
                    && SwordVex.this.distanceToSqr(target) > 4.0;
        }

        @Override
        public boolean canContinueToUse() {
            LivingEntity target = SwordVex.this.getTarget();
            // The charge stops as soon as the wanted position is reached or the charging flag is
            // cleared by a hit.
            return SwordVex.this.getMoveControl().hasWanted()
                    && SwordVex.this.isCharging()
                    && target != null
                    && target.isAlive();
        }

        @Override
        public void start() {
            LivingEntity target = SwordVex.this.getTarget();
            if (target != null) {
                Vec3 eyes = target.getEyePosition();
                SwordVex.this.moveControl.setWantedPosition(eyes.x, eyes.y, eyes.z, 1.0);
            }
            SwordVex.this.setIsCharging(true);
            SwordVex.this.playSound(SoundEvents.VEX_CHARGE, 1.0F, 1.0F);
        }

        @Override
        public void stop() {
            SwordVex.this.setIsCharging(false);
        }

        /**
         * Runs every tick so the contact check in tick cannot skip past the target between
         * updates.
         */
        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }

        @Override
        public void tick() {
            LivingEntity target = SwordVex.this.getTarget();
            if (target == null) {
                return;
            }

            // A hit requires the bounding boxes to overlap, and clearing the charging flag then
            // ends the goal through canContinueToUse.
            if (SwordVex.this.getBoundingBox().intersects(target.getBoundingBox())) {
                SwordVex.this.strike(target);
                SwordVex.this.setIsCharging(false);
            } else if (SwordVex.this.distanceToSqr(target) < 9.0) {
                // Aim a little below the eyes when close.
                Vec3 eyes = target.getEyePosition();
                SwordVex.this.moveControl.setWantedPosition(eyes.x, eyes.y - 0.75, eyes.z, 1.0);
            }
        }
    }
}
