// Stand-in for the game's Entity: position, motion over a flat floor at y = 0, fire, tags, removal.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import standin.Game;

public abstract class Entity {
	private static int nextId = 1;

	/**
	 * One random source shared by all entities, where the game gives each entity its own.
	 */
	protected final RandomSource random = Game.random;
	private final EntityType<?> type;
	private final Level level;
	private final int id = nextId++;
	private final Set<String> tags = new HashSet<>();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround, noGravity, removed;
	private float yRot;
	private int remainingFireTicks;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public int getId() { return id; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RandomSource getRandom() { return random; }
	public DamageSources damageSources() { return new DamageSources(); }

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
	public boolean onGround() { return onGround; }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }

	public float getBbWidth() { return type.getWidth(); }
	public float getBbHeight() { return type.getHeight(); }

	public AABB getBoundingBox() {
		double half = getBbWidth() / 2;
		return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public Vec3 getEyePosition() { return new Vec3(x, y + getBbHeight() * 0.85, z); }

	public double distanceToSqr(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public int getRemainingFireTicks() { return remainingFireTicks; }
	public void setRemainingFireTicks(int ticks) { this.remainingFireTicks = ticks; }

	public void igniteForSeconds(float seconds) {
		setRemainingFireTicks(Math.max(remainingFireTicks, (int) (seconds * 20)));
	}

	public Set<String> entityTags() { return tags; }
	public boolean addTag(String tag) { return tags.add(tag); }

	/**
	 * No teams here, so this is false for every pair, where the game compares scoreboard teams.
	 */
	public boolean isAlliedTo(Entity other) { return false; }
	public boolean isPushable() { return false; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

	public void playSound(SoundEvent sound, float volume, float pitch) {
		System.out.println("[sound] " + sound + " at " + describe());
	}

	public void tick() {
		baseTick();
	}

	/** Burning: fire damage every 20 ticks while the fire lasts. */
	public void baseTick() {
		// There is no fire immunity or water here, so every burning entity takes the damage,
		// unlike the game, where fire-immune types such as the blaze take none.
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0 && level instanceof ServerLevel server)
				hurtServer(server, damageSources().onFire(), 1.0f);
			setRemainingFireTicks(remainingFireTicks - 1);
		}
	}

	/** Moves by the motion, with gravity and air or ground friction; the floor is at y = 0. */
	public void move() {
		Vec3 m = deltaMovement;
		double ny = y + m.y();
		onGround = !noGravity && ny <= 0;
		if (onGround) {
			ny = 0;
			m = new Vec3(m.x(), 0, m.z());
		}
		setPos(x + m.x(), ny, z + m.z());
		double friction = onGround ? 0.546 : 0.91;
		deltaMovement = new Vec3(m.x() * friction, noGravity ? m.y() * 0.91 : (m.y() - 0.08) * 0.98, m.z() * friction);
	}

	/** The entity's type id and its id, for the console. */
	public String describe() { return BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath() + "#" + id; }

	@Override
	public String toString() { return describe(); }
}
