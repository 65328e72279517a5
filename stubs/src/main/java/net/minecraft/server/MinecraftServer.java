// Stand-in for Minecraft's MinecraftServer: its levels (the three vanilla ones and one per data/<ns>/dimension/<name>.json on the classpath), players, commands and ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.Commands;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final HolderLookup.Provider registries = new HolderLookup.Provider() {
	};

	/** A new world. */
	public MinecraftServer() {
		this(Map.of());
	}

	/** A world started on a save made by {@link #saveAll()}. */
	public MinecraftServer(Map<String, CompoundTag> save) {
		// Levels come from the vanilla three plus dimension JSON files found on the classpath,
		// whereas the real server builds its levels from the level stem registry.
		List<ResourceKey<Level>> keys = new ArrayList<>(List.of(Level.OVERWORLD, Level.NETHER, Level.END));
		for (String path : ModLoader.listClasspathFiles("data")) {
			String[] parts = path.split("/");
			if (parts.length == 4 && parts[2].equals("dimension") && parts[3].endsWith(".json"))
				keys.add(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5))));
		}
		for (ResourceKey<Level> key : keys)
			levels.putIfAbsent(key, new ServerLevel(this, key, new DimensionDataStorage(key == Level.OVERWORLD ? new HashMap<>(save) : new HashMap<>(), registries)));
		ServerLifecycleHooks.setCurrentServer(this);
	}

	/** One tick: ServerTickEvent.Pre, every entity of every level, ServerTickEvent.Post. */
	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		Map<ServerLevel, List<Entity>> snapshot = new LinkedHashMap<>();
		for (ServerLevel level : levels.values())
			snapshot.put(level, level.getAllEntities());
		// Only entities are ticked in this stub, while the real server also ticks each level's
		// blocks, weather, chunks and time.
		snapshot.forEach(ServerLevel::tickEntities);
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	/** The saved data of the world by name, as a new server reads it back. */
	public Map<String, CompoundTag> saveAll() {
		// Only the overworld's data storage is returned and nothing is written to disk, unlike the
		// real server, which saves every level.
		return overworld().getDataStorage().save();
	}

	@Nullable
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	public HolderLookup.Provider registryAccess() {
		return registries;
	}
}
