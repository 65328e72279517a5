// Blank placeholder: the dragon's keyframes are not in the tree, so every animation here has no length and moves no part.
package net.mcreator.bb.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class DragonAnimation {
	/**
	 * walk and idel loop; the rest play once. None has keyframes, so applying one leaves parts at
	 * their reset pose.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(0f).looping().build();
	public static final AnimationDefinition Doublestomp = AnimationDefinition.Builder.withLength(0f).build();
	public static final AnimationDefinition slide = AnimationDefinition.Builder.withLength(0f).build();
	public static final AnimationDefinition Groundbreath = AnimationDefinition.Builder.withLength(0f).build();
	public static final AnimationDefinition Godzillabreath = AnimationDefinition.Builder.withLength(0f).build();
	public static final AnimationDefinition Spawn = AnimationDefinition.Builder.withLength(0f).build();
	public static final AnimationDefinition idel = AnimationDefinition.Builder.withLength(0f).looping().build();
}
