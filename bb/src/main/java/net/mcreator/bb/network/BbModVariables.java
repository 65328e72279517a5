/*
 * Keeps two kinds of state and syncs them one way, from server to client: world-wide MapVariables
 * held as SavedData in the Overworld, and PlayerVariables attached to each player. Server code
 * changes fields and then calls syncData or syncPlayerVariables, which save or serialize the state
 * and push a full NBT copy. Both payloads are registered play-to-client under version "1", and
 * their client handlers read the copy on the main thread into the static client MapVariables or
 * into the local player's attachment.
 */
package net.mcreator.bb.network;

import net.mcreator.bb.BbMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BbModVariables {
	/**
	 * Bound to the mod bus in BbMod; PLAYER_VARIABLES can be used only after that registration.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, BbMod.MODID);
	/**
	 * A serializable attachment: a player gets a new PlayerVariables on first access, and its NBT
	 * is saved with the player.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void register(RegisterPayloadHandlersEvent event) {
		// Both messages only travel from server to client, and client and server must share the
		// version "1".
		event.registrar("1").playToClient(MapVariablesSyncMessage.TYPE, MapVariablesSyncMessage::handleData).playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * The world's variables: one copy per world, kept in the Overworld's data storage and saved with
	 * it. A client reads the copy last synced to it.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key of this data in the Overworld's data storage; the saved file takes this name.
		 */
		public static final String DATA_NAME = "bb_mapvars";
		/**
		 * Fields start at 0 and false; read also turns a key missing from the tag into 0 or false,
		 * since CompoundTag getters return those for absent keys.
		 */
		public double strx = 0;
		public double killedamount = 0;
		public boolean dragondead = false;
		public boolean hasspawnedsturcture = false;
		public boolean hasenteredcustomend = false;
		public boolean hasenteredagain = false;
		public boolean shouldresetdragonstats = false;
		public boolean iscloseenough = false;
		public boolean DRAGONRESETMUSIC = false;

		/**
		 * The factory's load path: build a fresh instance, then copy the stored values into it.
		 */
		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Serves both loading from disk and client sync messages, so each key save writes needs a
		 * matching line here, with the same spelling.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			strx = nbt.getDouble("strx");
			killedamount = nbt.getDouble("killedamount");
			dragondead = nbt.getBoolean("dragondead");
			hasspawnedsturcture = nbt.getBoolean("hasspawnedsturcture");
			hasenteredcustomend = nbt.getBoolean("hasenteredcustomend");
			hasenteredagain = nbt.getBoolean("hasenteredagain");
			shouldresetdragonstats = nbt.getBoolean("shouldresetdragonstats");
			iscloseenough = nbt.getBoolean("iscloseenough");
			DRAGONRESETMUSIC = nbt.getBoolean("DRAGONRESETMUSIC");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("strx", strx);
			nbt.putDouble("killedamount", killedamount);
			nbt.putBoolean("dragondead", dragondead);
			nbt.putBoolean("hasspawnedsturcture", hasspawnedsturcture);
			nbt.putBoolean("hasenteredcustomend", hasenteredcustomend);
			nbt.putBoolean("hasenteredagain", hasenteredagain);
			nbt.putBoolean("shouldresetdragonstats", shouldresetdragonstats);
			nbt.putBoolean("iscloseenough", iscloseenough);
			nbt.putBoolean("DRAGONRESETMUSIC", DRAGONRESETMUSIC);
			return nbt;
		}

		/** Marks the data for saving and sends a copy to every player. */
		public void syncData(LevelAccessor world) {
			// On a world that is not a server world only the dirty flag is set, and nothing is
			// sent.
			this.setDirty();
			if (world instanceof ServerLevelAccessor serverLevel)
				PacketDistributor.sendToAllPlayers(new MapVariablesSyncMessage(this.save(new CompoundTag(), serverLevel.getLevel().registryAccess())));
		}

		/**
		 * The client's copy, overwritten by each sync message; before the first one it holds the
		 * defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Every dimension resolves to the Overworld's storage, so all dimensions share one
				// copy; computeIfAbsent loads it from disk or creates defaults on first use.
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				// Client worlds get the synced copy, which is never saved.
				return clientSide;
			}
		}
	}

	public record MapVariablesSyncMessage(CompoundTag data) implements CustomPacketPayload {
		/**
		 * Payload id bb:map_variables_sync, which both sides must register the same way.
		 */
		public static final Type<MapVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BbMod.MODID, "map_variables_sync"));

		@Override
		public Type<MapVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final MapVariablesSyncMessage message, final IPayloadContext context) {
			// enqueueWork moves the read from the network thread onto the client main thread.
			context.enqueueWork(() -> MapVariables.clientSide.read(message.data(), context.player().registryAccess()));
		}
	}

	/** A player's own variables, attached to the player and saved with it. */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Defaults to false, and deserializing a tag without the key also gives false.
		 */
		public boolean comingfromoverworld = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("comingfromoverworld", comingfromoverworld);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			comingfromoverworld = nbt.getBoolean("comingfromoverworld");
		}

		/** Sends the player's copy to that player. */
		public void syncPlayerVariables(Entity entity) {
			// Sent only to that player, so other clients never see it; for an entity that is not a
			// server player nothing is sent.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this.serializeNBT(serverPlayer.registryAccess())));
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BbMod.MODID, "player_variables_sync"));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// context.player() is the receiving client's own player, so the data lands on the
			// local player's attachment, which getData creates if absent.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data()));
		}
	}
}
