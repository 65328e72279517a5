// Stand-in for Minecraft's TargetGoal: a goal that sets the mob's target and clears it when it stops.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
		return target != null && target.isAlive() && target.level() == mob.level() && mob.distanceToSqr(target) <= range * range;
	}

	@Override
	public void stop() {
		mob.setTarget(null);
	}
}
