/*
 * Plays the bb:sigmadragontheme sound on the music channel at the entity's block, at volume 1 and
 * pitch 1. On the server it is broadcast to nearby players, none skipped because the player is
 * null; on a client only the local listener hears it, with no distance delay.
 */
package net.mcreator.bb.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BossmusicProcedure {
	/**
	 * Plays the boss theme as music at the entity; the death procedure stops exactly this track.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// With no entity there is no place to play it.
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("bb:sigmadragontheme")),
						SoundSource.MUSIC, 1, 1);
			} else {
				_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("bb:sigmadragontheme")), SoundSource.MUSIC, 1, 1, false);
			}
		}
	}
}
