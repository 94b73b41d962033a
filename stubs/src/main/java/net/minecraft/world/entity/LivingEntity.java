// Stand-in for the game's LivingEntity: health, damage with its cooldown, death, effects, attributes
// that follow the main-hand item, equipment, and the attack strength ticker.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import standin.Game;

public abstract class LivingEntity extends Entity {
	protected int attackStrengthTicker;
	public int damageCooldownTime;
	private float health, lastHurt;
	private boolean dead;
	private final Map<Holder<Attribute>, AttributeInstance> attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private ItemStack lastMainHand = ItemStack.EMPTY;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type).createInstances();
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
			.add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
	}

	// --- attributes ---

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		// Creates a missing attribute on demand with its default value, where the game returns
		// null for an attribute the entity lacks.
		return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.value().getDefaultValue()));
	}

	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }

	/** The main hand's item modifiers apply while it is held: swapped when the held stack changes. */
	public void detectEquipmentUpdates() {
		ItemStack main = getMainHandItem();
		if (ItemStack.matches(lastMainHand, main)) return;
		mainHandModifiers(lastMainHand).forEach(e -> getAttribute(e.attribute()).removeModifier(e.modifier().id()));
		mainHandModifiers(main).forEach(e -> getAttribute(e.attribute()).addOrReplacePermanentModifier(e.modifier()));
		lastMainHand = main.copy();
	}

	private static List<ItemAttributeModifiers.Entry> mainHandModifiers(ItemStack stack) {
		return stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).modifiers();
	}

	// --- health and damage ---

	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(getMaxHealth(), health)); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return health <= 0; }

	@Override
	public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }

	public void heal(float amount) {
		if (health <= 0) return;
		setHealth(health + amount);
		System.out.printf("[heal] %s healed %.2f, health %.2f%n", describe(), amount, health);
	}

	/** Damage, after the loader's damage event. While the cooldown lasts, only damage above the last hit counts. */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isDeadOrDying() || !Game.loader.allowDamage(this, source, amount)) return false;
		if (damageCooldownTime > 10) {
			if (amount <= lastHurt) return false;
			actuallyHurt(source, amount - lastHurt);
		} else {
			damageCooldownTime = 20;
			actuallyHurt(source, amount);
		}
		lastHurt = amount;
		return true;
	}

	/**
	 * Subtracts the amount as it is, with no armor, enchantment or effect reduction as in the
	 * game.
	 */
	private void actuallyHurt(DamageSource source, float amount) {
		setHealth(health - amount);
		System.out.printf("[damage] %s took %.2f (%s), health %.2f%n", describe(), amount, source, health);
		if (isDeadOrDying()) die(source);
	}

	public void die(DamageSource source) {
		if (dead) return;
		dead = true;
		// No loot table is dropped here, unlike the game's death.
		System.out.println("[death] " + describe() + " died (" + source + ")");
		dropEquipment();
		Game.loader.afterDeath(this, source);
	}

	protected void dropEquipment() {
	}

	public void knockback(double strength, double x, double z) {
		strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0) return;
		Vec3 old = getDeltaMovement();
		// An x and z of zero give a zero length and NaN motion here; the game instead picks small
		// random values until the direction is non-zero.
		double length = Math.sqrt(x * x + z * z);
		Vec3 push = new Vec3(x / length * strength, 0, z / length * strength);
		setDeltaMovement(old.x() / 2 - push.x(), onGround() ? Math.min(0.4, old.y() / 2 + strength) : old.y(),
			old.z() / 2 - push.z());
	}

	// --- effects ---

	public boolean addEffect(MobEffectInstance effect) {
		var current = effects.get(effect.getEffect());
		if (current != null) {
			current.update(effect);
			// Always true here, even when the update changes nothing, where the game returns
			// whether the existing effect changed.
			return true;
		}
		effects.put(effect.getEffect(), effect);
		System.out.println("[effect] " + describe() + " got " + effect);
		effect.getEffect().value().onEffectStarted(this, effect.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

	protected void tickEffects() {
		for (Iterator<MobEffectInstance> it = effects.values().iterator(); it.hasNext(); ) {
			var instance = it.next();
			var effect = instance.getEffect().value();
			boolean goesOn = !effect.shouldApplyEffectTickThisTick(instance.getDuration(), instance.getAmplifier())
				|| !(level() instanceof ServerLevel server) || effect.applyEffectTick(server, this, instance.getAmplifier());
			if (!goesOn || !instance.tick()) {
				it.remove();
				System.out.println("[effect] " + instance.getEffect() + " ended on " + describe());
			}
		}
	}

	// --- equipment ---

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

	// --- ticking ---

	@Override
	public void baseTick() {
		super.baseTick();
		if (damageCooldownTime > 0) damageCooldownTime--;
		tickEffects();
	}

	@Override
	public void tick() {
		super.tick();
		// A dead entity stays in place and is never removed here, where the game removes it about
		// a second after death.
		if (!isAlive()) return;
		aiStep();
		move();
		pushEntities();
		attackStrengthTicker++;
		detectEquipmentUpdates();
	}

	protected void aiStep() {
	}

	protected void pushEntities() {
	}

	protected void doPush(Entity entity) {
	}
}
