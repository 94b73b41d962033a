/*
 * Registers three status effects, bouncy, magical_reflection and super_hot, each backed by its own
 * MobEffect subclass.
 */
package com.altetro.naturescatalysis.init;

import com.altetro.naturescatalysis.potion.BouncyMobEffect;
import com.altetro.naturescatalysis.potion.MagicalReflectionMobEffect;
import com.altetro.naturescatalysis.potion.SuperHotMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NaturesCatalysisModMobEffects {
	/**
	 * Each supplier builds its effect only when the effect registry fires, and get() on these
	 * fields fails before then.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "natures_catalysis");
	public static final RegistryObject<MobEffect> BOUNCY = REGISTRY.register("bouncy", () -> new BouncyMobEffect());
	public static final RegistryObject<MobEffect> MAGICAL_REFLECTION = REGISTRY.register("magical_reflection", () -> new MagicalReflectionMobEffect());
	public static final RegistryObject<MobEffect> SUPER_HOT = REGISTRY.register("super_hot", () -> new SuperHotMobEffect());
}
