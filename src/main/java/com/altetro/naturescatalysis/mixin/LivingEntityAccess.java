/*
 * Exposes a Mixin-generated setter for LivingEntity's attackStrengthTicker field, so mod code can
 * write that otherwise inaccessible field.
 */
package com.altetro.naturescatalysis.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingEntityAccess {
    @Accessor("attackStrengthTicker")
    void natures_catalysis$setAttackStrengthTicker(int value);
}
