// Stand-in for NeoForge's PacketDistributor: payloads go onto the recorded connections of the players.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		player.connection.send(payload);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		// With no running server this sends nothing, where NeoForge throws instead.
		if (server != null)
			for (ServerPlayer player : server.getPlayerList().getPlayers())
				sendToPlayer(player, payload);
	}
}
