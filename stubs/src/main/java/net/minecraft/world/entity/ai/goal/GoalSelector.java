// Stand-in for Minecraft's GoalSelector: runs one goal at a time, the first by priority that may run; a running goal keeps going while it may continue.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private record Entry(int priority, Goal goal) {
	}

	private final List<Entry> goals = new ArrayList<>();
	private Goal running;

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(Entry::priority));
	}

	public void tick() {
		Goal chosen = null;
		for (Entry entry : goals) {
			if (entry.goal() == running ? entry.goal().canContinueToUse() : entry.goal().canUse()) {
				chosen = entry.goal();
				break;
			}
		}
		if (chosen != running) {
			if (running != null)
				running.stop();
			running = chosen;
			if (chosen != null)
				chosen.start();
		}
		if (running != null)
			running.tick();
	}
}
