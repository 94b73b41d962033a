// Stand-in for the game's Mob: goals, a move control, a target, equipment drop chances, melee attacks.
// The plain vanilla mobs (zombie, skeleton, ...) are Mobs with no goals.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	protected int xpReward = 5;
	public final GoalSelector goalSelector = new GoalSelector();
	protected MoveControl moveControl = new MoveControl(this);
	private LivingEntity target;
	private boolean persistenceRequired;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		// Same as the game's Mob.createMobAttributes.
		return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK);
	}

	protected void registerGoals() {
	}

	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public MoveControl getMoveControl() { return moveControl; }
	public void setPersistenceRequired() { persistenceRequired = true; }
	public boolean isPersistenceRequired() { return persistenceRequired; }
	public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }
	public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

	@Override
	protected void aiStep() {
		// Unlike the game, only the goal selector and move control run here: there is no target
		// selector, navigation, look or jump control, and LivingEntity's own aiStep is never
		// called.
		goalSelector.tick();
		moveControl.tick();
	}

	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// Unlike the game's doHurtTarget, this stub applies no attack knockback and no weapon
		// enchantment bonus.
		boolean hit = target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
		if (hit && target instanceof LivingEntity victim)
			getMainHandItem().getItem().hurtEnemy(getMainHandItem(), victim, this);
		return hit;
	}

	/** Each piece of equipment drops at its drop chance (vanilla's 0.085 unless set). */
	@Override
	protected void dropEquipment() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			var stack = getItemBySlot(slot);
			if (!stack.isEmpty() && random.nextFloat() < dropChances.getOrDefault(slot, 0.085f))
				level().addFreshEntity(new ItemEntity(level(), getX(), getY(), getZ(), stack.copy()));
		}
	}
}
