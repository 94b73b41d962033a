// Stand-in for the game's equipment slot groups of attribute modifiers.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	MAINHAND
}
