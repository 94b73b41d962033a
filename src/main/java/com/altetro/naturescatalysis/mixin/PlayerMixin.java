/*
 * Records the player's attack strength scale at the start of each Player.attack call, before the
 * attack logic runs. It exposes that value through ChargedAttacker, so other code can later read
 * how charged the most recent swing was.
 */
package com.altetro.naturescatalysis.mixin;

import com.altetro.naturescatalysis.ChargedAttacker;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin implements ChargedAttacker {
    @Unique
    private float natures_catalysis$charge = 1.0F;

    @Inject(method = "attack", at = @At("HEAD"))
    private void natures_catalysis$rememberCharge(Entity target, CallbackInfo ci) {
        // A partial tick of 0.5 samples the scale halfway between ticks; the result lies between 0
        // and 1.
        natures_catalysis$charge = ((Player) (Object) this).getAttackStrengthScale(0.5F);
    }

    @Override
    public float natures_catalysis$attackCharge() {
        return natures_catalysis$charge;
    }
}
