// Stand-in for Minecraft's Level: a dimension's blocks (sparse, air elsewhere) and entities; it ticks entities and records the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

	/** A sound played in this level. */
	public record PlayedSound(Vec3 pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	private static final HolderLookup.Provider REGISTRY_ACCESS = new HolderLookup.Provider() {
	};
	public final RandomSource random = RandomSource.create();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public HolderLookup.Provider registryAccess() {
		return REGISTRY_ACCESS;
	}

	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and no neighbour updates happen; this returns true every time, where
		// Minecraft's can report that the block was not set.
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	@Override
	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		// Builds a fresh DamageType for damage type keys and throws for any other registry;
		// Minecraft resolves keys through the level's registries.
		if (!key.registry().equals(Registries.DAMAGE_TYPE.location()))
			throw new IllegalStateException("Missing key " + key);
		@SuppressWarnings("unchecked")
		T type = (T) new DamageType(key.location().getPath());
		return new Holder.Reference<>(key, type);
	}

	public boolean addFreshEntity(Entity entity) {
		// Always adds and returns true; Minecraft's server level may refuse an entity, such as one
		// with a duplicate UUID.
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	/** Host side: takes an entity out (when it changes dimension). */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public List<Entity> getEntities(@Nullable Entity except, AABB box) {
		return getEntitiesOfClass(Entity.class, box, e -> e != except);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), sound, source, volume, pitch));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Records even on a server level, where Minecraft's playLocalSound does nothing.
		sounds.add(new PlayedSound(new Vec3(x, y, z), sound, source, volume, pitch));
	}

	/**
	 * Host side: ticks each entity that is in this level, then lets each block its box is in act on it;
	 * removed entities are dropped afterwards.
	 */
	public void tickEntities(List<Entity> snapshot) {
		for (Entity entity : snapshot) {
			if (entity.isRemoved() || entity.level() != this)
				continue;
			entity.tickCount++;
			entity.tick();
			if (entity.isRemoved() || entity.level() != this)
				continue;
			AABB box = entity.getBoundingBox();
			for (int x = Mth.floor(box.minX); x <= Mth.floor(box.maxX); x++)
				for (int y = Mth.floor(box.minY); y <= Mth.floor(box.maxY); y++)
					for (int z = Mth.floor(box.minZ); z <= Mth.floor(box.maxZ); z++) {
						BlockState state = blocks.get(new BlockPos(x, y, z));
						if (state != null && entity.level() == this)
							state.entityInside(this, new BlockPos(x, y, z), entity);
					}
		}
		entities.removeIf(Entity::isRemoved);
	}
}
