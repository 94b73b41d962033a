// Stand-in for the game's damage types that the mod and the stand-in use.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	private static final ResourceKey<Registry<String>> DAMAGE_TYPE =
		ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("damage_type"));
	public static final ResourceKey<String> ON_FIRE = key("on_fire");
	public static final ResourceKey<String> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<String> MOB_ATTACK = key("mob_attack");

	private static ResourceKey<String> key(String name) {
		return ResourceKey.create(DAMAGE_TYPE, Identifier.withDefaultNamespace(name));
	}
}
