// Stand-in for the game's data component types: a typed key of an item stack's data.
package net.minecraft.core.component;

public class DataComponentType<T> {
	@Override
	public String toString() {
		var id = net.minecraft.core.registries.BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this);
		return id == null ? super.toString() : id.toString();
	}
}
