// Stand-in for Minecraft's ServerAdvancementManager: the vanilla advancement the mod awards.
package net.minecraft.server;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private static final AdvancementHolder KILL_DRAGON = new AdvancementHolder(ResourceLocation.parse("minecraft:end/kill_dragon"), List.of("killed_dragon"));
	/**
	 * This stub knows this single advancement, so any other id gives null; the real manager holds
	 * every loaded one.
	 */
	private final Map<ResourceLocation, AdvancementHolder> advancements = Map.of(KILL_DRAGON.id(), KILL_DRAGON);

	@Nullable
	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
