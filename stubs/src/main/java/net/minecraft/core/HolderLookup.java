// Stand-in for Minecraft's HolderLookup: only the Provider that save and load methods are handed.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
