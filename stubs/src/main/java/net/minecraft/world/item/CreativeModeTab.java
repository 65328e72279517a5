// Stand-in for Minecraft's CreativeModeTab: only its key matters here.
package net.minecraft.world.item;

public class CreativeModeTab {
}
