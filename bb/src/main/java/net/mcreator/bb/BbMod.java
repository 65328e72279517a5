package net.mcreator.bb;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.bb.init.BbModBlocks;
import net.mcreator.bb.init.BbModEntities;
import net.mcreator.bb.init.BbModFeatures;
import net.mcreator.bb.init.BbModItems;
import net.mcreator.bb.init.BbModMobEffects;
import net.mcreator.bb.init.BbModParticleTypes;
import net.mcreator.bb.init.BbModSounds;
import net.mcreator.bb.init.BbModTabs;
import net.mcreator.bb.network.BbModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("bb")
public class BbMod {
	public static final String MODID = "bb";

	/**
	 * Registers this instance on the game event bus so countDown and tick receive server ticks.
	 */
	public BbMod(IEventBus modEventBus) {
		// Every deferred register must be attached to the mod bus, or its entries never resolve.
		NeoForge.EVENT_BUS.register(this);
		BbModSounds.REGISTRY.register(modEventBus);
		BbModBlocks.REGISTRY.register(modEventBus);
		BbModEntities.REGISTRY.register(modEventBus);
		BbModItems.REGISTRY.register(modEventBus);
		BbModTabs.REGISTRY.register(modEventBus);
		BbModVariables.ATTACHMENT_TYPES.register(modEventBus);
		BbModMobEffects.REGISTRY.register(modEventBus);
		BbModParticleTypes.REGISTRY.register(modEventBus);
		BbModFeatures.REGISTRY.register(modEventBus);
	}

	/**
	 * A concurrent queue, so adding work while a tick walks the queue does not throw. Each entry
	 * holds the ticks it has left.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the tick-th server tick from now; work due on the same tick runs in the
	 * order it was queued.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Counting down at the start of a tick makes work queued during a tick wait for the ticks after
	 * it, as work queued between ticks does.
	 */
	@SubscribeEvent
	public void countDown(ServerTickEvent.Pre event) {
		// Example: work queued with 2 between ticks becomes 1 here and is skipped. The next Pre
		// makes it 0, and it runs that tick, the second one.
		workQueue.forEach(work -> work.setValue(work.getValue() - 1));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due work is gathered before any of it runs. Work that an action queues gets its own
		// count and is not run in this pass.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		// Due entries are dropped only after every one of them has run.
		workQueue.removeAll(actions);
	}
}
