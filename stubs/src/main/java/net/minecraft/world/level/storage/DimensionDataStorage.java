// Stand-in for Minecraft's DimensionDataStorage: saved data by name, read from the save it was started on.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved;
	private final HolderLookup.Provider registries;

	public DimensionDataStorage(Map<String, CompoundTag> saved, HolderLookup.Provider registries) {
		this.saved = saved;
		this.registries = registries;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? factory.deserializer().apply(saved.get(n).copy(), registries) : factory.constructor().get());
	}

	/** Each saved data's tag by name: what a server started on this save reads back. */
	public Map<String, CompoundTag> save() {
		Map<String, CompoundTag> tags = new LinkedHashMap<>(saved);
		// Writes every loaded data, dirty or not; Minecraft saves only dirty ones.
		cache.forEach((name, data) -> tags.put(name, data.save(new CompoundTag(), registries)));
		return tags;
	}
}
