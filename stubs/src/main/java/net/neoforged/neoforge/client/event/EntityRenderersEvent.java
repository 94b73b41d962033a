// Stand-in for NeoForge's EntityRenderersEvent: RegisterRenderers binds entity types to their renderers.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;

public class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			EntityRenderers.register(type, provider);
			// The printed line is this stub's own; NeoForge registers renderers without printing.
			System.out.println("[neoforge] renderer for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
		}
	}
}
