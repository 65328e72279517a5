// Stand-in for NeoForge's PayloadRegistrar: the client handler of each payload type (no wire codec: payloads are handed over as objects).
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> CLIENTBOUND = new HashMap<>();

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
		CLIENTBOUND.put(type, handler);
		return this;
	}

	/** Host side: a client receiving a payload runs the handler registered for its type. */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void receiveOnClient(T payload, Player player) {
		IPayloadHandler<T> handler = (IPayloadHandler<T>) CLIENTBOUND.get(payload.type());
		if (handler == null)
			throw new IllegalStateException("No client handler for payload " + payload.type().id());
		handler.handle(payload, () -> player);
	}
}
