// Stand-in for the game's CompoundTag: named string values, as far as the mod stores them.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag {
	/**
	 * This stub holds only string values; Minecraft's CompoundTag holds tags of any type.
	 */
	private final TreeMap<String, String> strings = new TreeMap<>();

	public void putString(String key, String value) { strings.put(key, value); }

	public String getStringOr(String key, String fallback) { return strings.getOrDefault(key, fallback); }

	public CompoundTag copy() {
		var copy = new CompoundTag();
		copy.strings.putAll(strings);
		return copy;
	}

	@Override public boolean equals(Object o) { return o instanceof CompoundTag t && t.strings.equals(strings); }
	@Override public int hashCode() { return strings.hashCode(); }
	@Override public String toString() { return strings.toString(); }
}
