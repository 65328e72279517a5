// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; what is sent is recorded.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	/** The position the server told the client to take. */
	public record Teleport(double x, double y, double z, float yRot, float xRot) {
	}

	/** Packets, payloads and teleports in the order sent. */
	public final List<Object> sent = new ArrayList<>();
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void send(Packet<?> packet) {
		sent.add(packet);
	}

	public void send(CustomPacketPayload payload) {
		sent.add(payload);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.moveTo(x, y, z, yRot, xRot);
		sent.add(new Teleport(x, y, z, yRot, xRot));
	}
}
