/*
 * Registers the sword vex entity type. On the mod event bus it also runs setup work and supplies
 * the attribute set built from SwordVexEntity.m_34040_.
 */
package com.altetro.naturescatalysis.init;

import com.altetro.naturescatalysis.entity.SwordVexEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NaturesCatalysisModEntities {
	/**
	 * Declared before SWORD_VEX because static fields initialize in textual order and register()
	 * reads this field.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "natures_catalysis");
	/**
	 * Server spawns use the (type, world) constructor and clients use the packet constructor; 64
	 * is the tracking range and 3 the update interval.
	 */
	public static final RegistryObject<EntityType<SwordVexEntity>> SWORD_VEX = register("sword_vex",
			EntityType.Builder.<SwordVexEntity>m_20704_(SwordVexEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SwordVexEntity::new).m_20699_(0.6f, 0.6f));

	/**
	 * Builds the type inside the supplier, so m_20712_ receives the same name used as the registry
	 * key, and only once the registry fires.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			SwordVexEntity.init();
		});
	}

	/**
	 * SWORD_VEX.get() needs the type to be registered already when this event fires.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SWORD_VEX.get(), SwordVexEntity.m_34040_().m_22265_());
	}
}
