// Stand-in for the game's vanilla attributes that the mod and the stand-in use.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20);
	public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 2);
	public static final Holder<Attribute> ATTACK_SPEED = register("attack_speed", 4);
	public static final Holder<Attribute> ATTACK_KNOCKBACK = register("attack_knockback", 0);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("knockback_resistance", 0);
	public static final Holder<Attribute> LUCK = register("luck", 0);
	public static final Holder<Attribute> ARMOR = register("armor", 0);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.7);
	public static final Holder<Attribute> FLYING_SPEED = register("flying_speed", 0.4);
	public static final Holder<Attribute> FOLLOW_RANGE = register("follow_range", 32);

	/**
	 * Plain values with no bounds, unlike the game's ranged attributes, which clamp each value.
	 */
	private static Holder<Attribute> register(String name, double defaultValue) {
		var attribute = Registry.register(BuiltInRegistries.ATTRIBUTE, ResourceKey.create(Registries.ATTRIBUTE,
			Identifier.withDefaultNamespace(name)), new Attribute("attribute.name." + name, defaultValue));
		return BuiltInRegistries.ATTRIBUTE.wrapAsHolder(attribute);
	}
}
