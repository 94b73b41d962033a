/*
 * Exposes LivingEntity's detectEquipmentUpdates: an entity cast to this interface can call
 * invokeDetectEquipmentUpdates, as ElderGuardianEffectProcedure does.
 */
package com.altetro.naturescatalysis.mixins;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntity.class)
public interface AltetroLivingEntityMixin {

	@Invoker("detectEquipmentUpdates")
	void invokeDetectEquipmentUpdates();

}
