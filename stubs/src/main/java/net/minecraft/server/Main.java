// Stand-in launcher in place of Minecraft's server Main: loads the mods, starts a server, joins one player, sends it into the End and prints what happens to it and its world each tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Main {
	public static void main(String[] args) {
		// Unlike the real server Main, which parses named options, only the first argument is
		// read, as a tick count (200 when absent); counting the tick before the portal, ticks + 1
		// ticks run in all.
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
		ModLoader.loadMods(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer();
		System.out.println("Levels: " + server.getAllLevels().stream().map(l -> l.dimension().location().toString()).toList());
		ServerPlayer player = new ServerPlayer(server, server.overworld());
		player.moveTo(0.5, 64, 0.5, 0, 0);
		server.getPlayerList().placeNewPlayer(player);
		Watcher watcher = new Watcher(server, player);
		System.out.println("Player joined in " + watcher.where());
		// Ticks run one at a time on this thread, whereas the real server drives them from its own
		// loop.
		server.tickServer();
		watcher.report(1);
		// As the host does when a player steps into an End portal: to the End's spawn platform.
		player.teleportTo(server.getLevel(Level.END), 100.5, 49, 0.5, player.getYRot(), player.getXRot());
		System.out.println("Player stepped into an End portal: now in " + watcher.where());
		for (int tick = 2; tick <= ticks + 1; tick++) {
			server.tickServer();
			watcher.report(tick);
		}
	}

	/** Prints, per tick, what changed for the player and its world since the last report. */
	private static class Watcher {
		private final MinecraftServer server;
		private final ServerPlayer player;
		private final Set<Entity> known = new HashSet<>();
		private String lastWhere;
		private List<String> lastCommands = List.of();
		private int messages, sent, commands, effects;
		private final List<Integer> templates = new ArrayList<>();

		Watcher(MinecraftServer server, ServerPlayer player) {
			this.server = server;
			this.player = player;
			server.getAllLevels().forEach(l -> {
				known.addAll(l.getAllEntities());
				templates.add(0);
			});
			lastWhere = where();
		}

		String where() {
			return player.level().dimension().location() + " at (" + player.getX() + ", " + player.getY() + ", " + player.getZ() + ")";
		}

		void report(int tick) {
			List<String> lines = new ArrayList<>();
			if (!where().equals(lastWhere))
				lines.add("player now in " + where());
			lastWhere = where();
			player.messages.subList(messages, player.messages.size()).forEach(m -> lines.add("message" + (m.actionBar() ? " (action bar)" : "") + ": " + m.text().getString()));
			messages = player.messages.size();
			player.connection.sent.subList(sent, player.connection.sent.size()).stream().filter(p -> p instanceof Packet).forEach(p -> lines.add("packet to player: " + p));
			sent = player.connection.sent.size();
			player.getActiveEffects().stream().skip(effects)
					.forEach(e -> lines.add("effect: " + BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value()) + " for " + e.getDuration() + " ticks, amplifier " + e.getAmplifier()));
			effects = player.getActiveEffects().size();
			// A command the mod runs every tick is printed when it starts, not again each tick.
			List<String> now = server.getCommands().performed.subList(commands, server.getCommands().performed.size()).stream().map(c -> c.command() + " (at " + c.source().getPosition() + ")")
					.toList();
			now.stream().filter(c -> !lastCommands.contains(c)).forEach(c -> lines.add("command: " + c));
			lastCommands = now;
			commands = server.getCommands().performed.size();
			int i = 0;
			for (ServerLevel level : server.getAllLevels()) {
				int done = templates.get(i);
				level.placedTemplates.subList(done, level.placedTemplates.size()).forEach(t -> lines.add("template " + t.id() + " placed in " + level.dimension().location() + " at " + t.pos()));
				templates.set(i++, level.placedTemplates.size());
				for (Entity entity : level.getAllEntities())
					if (known.add(entity))
						lines.add("entity added in " + level.dimension().location() + ": " + entity.getClass().getSimpleName() + " at " + entity.position());
			}
			Map<String, Long> counted = lines.stream().collect(Collectors.groupingBy(l -> l, LinkedHashMap::new, Collectors.counting()));
			if (!counted.isEmpty())
				System.out.println("Tick " + tick + ":" + counted.entrySet().stream().map(e -> "\n  " + e.getKey() + (e.getValue() > 1 ? " (x" + e.getValue() + ")" : "")).collect(Collectors.joining()));
		}
	}
}
