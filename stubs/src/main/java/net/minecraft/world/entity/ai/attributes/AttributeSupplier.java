// Stand-in for the game's AttributeSupplier: the base attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Holder<Attribute>, Double> values;

	private AttributeSupplier(Map<Holder<Attribute>, Double> values) {
		this.values = values;
	}

	public static Builder builder() { return new Builder(); }

	/** A fresh attribute instance for each attribute of the set. */
	public Map<Holder<Attribute>, AttributeInstance> createInstances() {
		var instances = new LinkedHashMap<Holder<Attribute>, AttributeInstance>();
		values.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value)));
		return instances;
	}

	public static class Builder {
		private final Map<Holder<Attribute>, Double> values = new LinkedHashMap<>();

		public Builder add(Holder<Attribute> attribute, double value) { values.put(attribute, value); return this; }
		public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }
		public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
	}
}
