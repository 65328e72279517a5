// Stand-in for Minecraft's Tag: the NBT value type.
package net.minecraft.nbt;

public interface Tag {
}
