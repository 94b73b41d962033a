// Stand-in for Forge's EntityAttributeCreationEvent: gives mod entity types their default attributes.
package net.minecraftforge.event.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
		DefaultAttributes.put(type, attributes);
		System.out.println("[forge] attributes for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
	}
}
