// Stand-in for Minecraft's ServerPlayer: a player on a server, with its connection and advancements; it moves between levels.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	/** In the same level a plain teleport; into another level the player moves there and PlayerChangedDimensionEvent is posted. */
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		ServerLevel oldLevel = serverLevel();
		if (newLevel == oldLevel) {
			connection.teleport(x, y, z, yRot, xRot);
			return;
		}
		// Across levels no packet is recorded, unlike Minecraft, which sends the client a respawn.
		oldLevel.removeEntity(this);
		moveTo(x, y, z, yRot, xRot);
		newLevel.addFreshEntity(this);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, oldLevel.dimension(), newLevel.dimension()));
	}
}
