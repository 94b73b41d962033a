/*
 * Appends one more attribute to the builder that the player's static method_26956 returns, so
 * players built from it carry that attribute.
 */
package com.altetro.naturescatalysis.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds the attribute {@code class_5134.field_23722} to the player's default attribute builder.
 */
@Mixin(class_1657.class)
public abstract class PlayerKnockbackMixin {

    @Inject(method = "method_26956", at = @At("RETURN"))
    private static void natures_catalysis$attackKnockback(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // Injecting at RETURN lets the original method fill the builder first; this call then
        // modifies that returned builder in place.
        cir.getReturnValue().method_26867(class_5134.field_23722);
    }
}
