// Stand-in for Minecraft's CommandSourceStack: who runs a command, where and with what permission.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(CommandSource source, Vec3 getPosition, Vec2 getRotation, ServerLevel getLevel, int permissionLevel, String textName, Component displayName,
		MinecraftServer getServer, @Nullable Entity getEntity) {
	/**
	 * Returns itself; the real one gives a copy with output silenced.
	 */
	public CommandSourceStack withSuppressedOutput() {
		return this;
	}
}
