// Stand-in for Fabric API's living entity events on the server.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class ServerLivingEntityEvents {
	public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>(listeners -> (entity, source, amount) ->
		listeners.stream().allMatch(l -> l.allowDamage(entity, source, amount)));
	public static final Event<AfterDeath> AFTER_DEATH = new Event<>(listeners -> (entity, source) ->
		listeners.forEach(l -> l.afterDeath(entity, source)));

	public interface AllowDamage {
		boolean allowDamage(LivingEntity entity, DamageSource source, float amount);
	}

	public interface AfterDeath {
		void afterDeath(LivingEntity entity, DamageSource source);
	}
}
