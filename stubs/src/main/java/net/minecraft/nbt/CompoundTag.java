// Stand-in for Minecraft's CompoundTag: named values kept in a map (no binary form).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	/**
	 * Non-doubles give 0; the real tag converts any number.
	 */
	public double getDouble(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	/**
	 * Numbers give false here, unlike real tags.
	 */
	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag t && t.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
