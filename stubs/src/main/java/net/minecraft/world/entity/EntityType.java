// Stand-in for the game's EntityType: how to create an entity, and its size. Holds the vanilla types that
// the mod names.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", (type, level) -> new Player(level, "Player"), MobCategory.MISC, 0.6f, 1.8f);
	public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25f, 0.25f);
	public static final EntityType<Mob> ZOMBIE = mob("zombie", 0.6f, 1.95f);
	public static final EntityType<Vex> VEX = vanilla("vex", Vex::new, MobCategory.MONSTER, 0.4f, 0.8f);
	/** The plain vanilla mobs; the vex and each of these have vanilla default attributes. */
	public static final List<EntityType<?>> VANILLA_MOBS = List.of(ZOMBIE, VEX, mob("skeleton", 0.6f, 1.99f),
		mob("wither_skeleton", 0.7f, 2.4f), mob("cave_spider", 0.7f, 0.5f), mob("iron_golem", 1.4f, 2.7f),
		mob("guardian", 0.85f, 0.85f), mob("elder_guardian", 2f, 2f), mob("bat", 0.5f, 0.9f),
		mob("blaze", 0.6f, 1.8f), mob("chicken", 0.4f, 0.7f));

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	public T create(Level level) { return factory.create(this, level); }
	public MobCategory getCategory() { return category; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }

	@Override
	public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

	private static EntityType<Mob> mob(String name, float width, float height) {
		return vanilla(name, Mob::new, MobCategory.MONSTER, width, height);
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, MobCategory category,
			float width, float height) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceKey.create(Registries.ENTITY_TYPE,
			Identifier.withDefaultNamespace(name)), new EntityType<>(factory, category, width, height));
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * Both settings are ignored; the game uses them for how far away and how often the entity
		 * is sent to clients.
		 */
		public Builder<T> clientTrackingRange(int range) { return this; }
		public Builder<T> updateInterval(int interval) { return this; }

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			// The key goes unused here; the game derives the type's translation key and loot table
			// from it.
			return new EntityType<>(factory, category, width, height);
		}
	}
}
