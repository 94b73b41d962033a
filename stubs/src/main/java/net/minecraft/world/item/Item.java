// Stand-in for the game's Item: a registered kind of item with its prototype data components.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.enchantment.Repairable;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
	public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");

	private final Map<DataComponentType<?>, Object> components;
	private final String descriptionId;

	public Item(Properties properties) {
		this.components = Map.copyOf(properties.components);
		this.descriptionId = properties.descriptionPrefix + "." + properties.id.location().getNamespace() + "."
			+ properties.id.location().getPath().replace('/', '.');
	}

	@Override
	public Item asItem() { return this; }

	public Holder<Item> builtInRegistryHolder() { return BuiltInRegistries.ITEM.wrapAsHolder(this); }

	public Map<DataComponentType<?>, Object> components() { return components; }

	public String getDescriptionId() { return descriptionId; }

	/**
	 * Translates the description id directly, where the game reads the stack's item name
	 * component.
	 */
	public Component getName(ItemStack stack) { return Component.translatable(descriptionId); }

	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
			Consumer<Component> tooltip, TooltipFlag flag) {
	}

	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
	}

	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	@Override
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {};
	}

	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
		private ResourceKey<Item> id;
		private String descriptionPrefix = "item";

		public Properties() {
			components.put(DataComponents.MAX_STACK_SIZE, 64);
			components.put(DataComponents.RARITY, Rarity.COMMON);
			components.put(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
		}

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }

		public Properties rarity(Rarity rarity) { components.put(DataComponents.RARITY, rarity); return this; }

		public Properties stacksTo(int size) { components.put(DataComponents.MAX_STACK_SIZE, size); return this; }

		public Properties useBlockDescriptionPrefix() { descriptionPrefix = "block"; return this; }

		/** A sword of this material: its uses, repair items, and damage and speed modifiers. */
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			// Unlike the game's sword properties, this sets no tool, weapon or enchantable
			// component, so swords here have no mining rules and no enchantability.
			components.put(DataComponents.MAX_STACK_SIZE, 1);
			components.put(DataComponents.MAX_DAMAGE, material.durability());
			components.put(DataComponents.DAMAGE, 0);
			components.put(DataComponents.REPAIRABLE, new Repairable(new HolderSet.Named<>(
				TagKey.create(Registries.ITEM, material.repairItems().location()))));
			components.put(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.builder()
				.add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID,
					attackDamage + material.attackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
				.add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, attackSpeed,
					AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
				.build());
			return this;
		}
	}
}
