// Stand-in for Minecraft's Packet: a message to a client (recorded, never encoded).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
