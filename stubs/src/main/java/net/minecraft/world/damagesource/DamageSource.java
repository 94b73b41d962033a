// Stand-in for the game's DamageSource: a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<String> type, Entity getEntity) {
	public boolean is(ResourceKey<String> key) { return type == key; }

	@Override public String toString() { return type.location() + (getEntity == null ? "" : " by " + getEntity.describe()); }
}
