/*
 * Intercepts two item-stack lookups at their start and, only when the stack's item is a
 * NaturalWeaponItem, answers them from that class's static helpers; in every other case the
 * original method runs unchanged.
 */
package com.altetro.naturescatalysis.mixin;

import com.google.common.collect.Multimap;
import com.altetro.naturescatalysis.item.NaturalWeaponItem;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps in the main-hand attribute modifiers computed from a natural weapon's pieces
 * and reports the weapon's own maximum durability when it has one.
 */
@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    /**
     * Injected at HEAD with cancellable set, so setting a return value skips the original body
     * entirely; without cancellable, setReturnValue would throw.
     */
    @Inject(method = "method_7926", at = @At("HEAD"), cancellable = true)
    private void natures_catalysis$weaponModifiers(
            class_1304 slot, CallbackInfoReturnable<Multimap<class_1320, class_1322>> cir
    ) {
        // The cast through Object is needed because the compiler sees this as the mixin type,
        // unrelated to class_1799; at runtime it is the stack itself.
        class_1799 stack = (class_1799) (Object) this;
        // All three checks must pass; any other slot, item, or an empty pieces list leaves the
        // default modifiers.
        if (slot == class_1304.field_6173
                && stack.method_7909() instanceof NaturalWeaponItem
                && !NaturalWeaponItem.pieces(stack).isEmpty()) {
            cir.setReturnValue(NaturalWeaponItem.modifiers(stack));
        }
    }

    @Inject(method = "method_7936", at = @At("HEAD"), cancellable = true)
    private void natures_catalysis$weaponDurability(CallbackInfoReturnable<Integer> cir) {
        class_1799 stack = (class_1799) (Object) this;
        if (stack.method_7909() instanceof NaturalWeaponItem) {
            int maxDamage = NaturalWeaponItem.maxDamage(stack);
            // Zero or a negative value keeps the stack's normal maximum instead of overriding it.
            if (maxDamage > 0) {
                cir.setReturnValue(maxDamage);
            }
        }
    }
}
