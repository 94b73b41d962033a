// Stand-in for the game's AttributeInstance: an entity's base value plus its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final double baseValue;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double getBaseValue() { return baseValue; }

	public void addOrReplacePermanentModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }

	public void removeModifier(Identifier id) { modifiers.remove(id); }

	public double getValue() {
		// Adds the amounts straight onto the base with no clamping, where the game clamps the
		// result to the attribute's range.
		return baseValue + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum();
	}
}
