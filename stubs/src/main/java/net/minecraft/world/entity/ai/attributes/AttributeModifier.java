// Stand-in for the game's AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public record AttributeModifier(Identifier id, double amount, Operation operation) {
	public enum Operation {
		/**
		 * The game also has multiplying operations.
		 */
		ADD_VALUE
	}

	@Override public String toString() { return id + " " + (amount >= 0 ? "+" : "") + (float) amount; }
}
