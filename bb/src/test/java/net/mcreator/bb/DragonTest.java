/*
 * Drives the mod's dragon entity through a server tick by tick and checks its synced entity-data
 * flags: resting, walking, targeting, attack types 1 to 4, death rewards and the gateway each kill
 * places. The mods are loaded once for the class, and each test builds a fresh server with an
 * Overworld, a Nether and the world's MapVariables. Dragons spawn at y 64, z 0 and players at y
 * 64, z 0.5; dragons and players that must not interact are placed far apart along x. Timings are
 * asserted with trueAfter, which pins the exact tick on which a flag changes.
 */
package net.mcreator.bb;

import static net.mcreator.bb.entity.DragonEntity.*;
import static net.minecraft.world.damagesource.DamageTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.bb.entity.DragonEntity;
import net.mcreator.bb.init.BbModEntities;
import net.mcreator.bb.init.BbModParticleTypes;
import net.mcreator.bb.network.BbModVariables.MapVariables;
import net.mcreator.bb.procedures.DragonPlaybackConditionProcedure;
import net.mcreator.bb.procedures.PlayerxyzProcedure;
import net.mcreator.bb.procedures.WhipProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.PlacedTemplate;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The dragon's tick, attacks, death and gateways. */
class DragonTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test gets its own server,
	 * levels and map variables.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.overworld();
	private final ServerLevel nether = server.getLevel(Level.NETHER);
	private final MapVariables map = MapVariables.get(level);

	@BeforeAll
	static void load() {
		ModLoader.loadMods(Dist.DEDICATED_SERVER);
	}

	private static <T> T get(DragonEntity d, EntityDataAccessor<T> key) {
		// Reads a synced entity-data value through the dragon's accessor constants.
		return d.getEntityData().get(key);
	}

	private static <T> void set(DragonEntity d, EntityDataAccessor<T> key, T value) {
		// Writing a value directly forces a state, such as an attack type, without waiting for the
		// dragon to pick it.
		d.getEntityData().set(key, value);
	}

	private void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tickServer();
	}

	/** Ticks n times; the condition turns true on the n-th tick, not before. */
	private void trueAfter(int n, BooleanSupplier condition) {
		// Counts from the current tick, so successive calls add up: trueAfter(61) and then
		// trueAfter(91) put the second change 152 ticks in.
		tick(n - 1);
		assertFalse(condition.getAsBoolean(), "before tick " + n);
		tick(1);
		assertTrue(condition.getAsBoolean(), "on tick " + n);
	}

	private static DragonEntity dragon(ServerLevel l, int x) {
		// Spawned as summoned at block (x, 64, 0); dragons 200 blocks apart along x do not meet.
		return BbModEntities.DRAGON.get().spawn(l, new BlockPos(x, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	private ServerPlayer player(double x) {
		ServerPlayer p = new ServerPlayer(server, level);
		// The x sets the distance from a dragon spawned at block x 0; for example 40.5 puts the
		// player about 40 blocks away.
		p.moveTo(x, 64, 0.5, 0, 0);
		server.getPlayerList().placeNewPlayer(p);
		return p;
	}

	private static void hurt(LivingEntity victim, ResourceKey<DamageType> type, Entity by, float amount) {
		// The attacker is by, or none when by is null; the damage type is resolved through the
		// victim's own level.
		victim.hurt(new DamageSource(victim.level().holderOrThrow(type), by), amount);
	}

	private long fireballs(DragonEntity owner) {
		// Counts only fireballs owned by this dragon, so the fireballs of other dragons in the
		// same level are not counted.
		return level.getAllEntities().stream().filter(e -> e instanceof DragonFireball f && f.getOwner() == owner).count();
	}

	private static void assertRest(DragonEntity d) {
		// Rest state: may walk and animate, is not attacking and has attack type 0.
		assertTrue(get(d, DATA_shouldwalk) && get(d, DATA_allowanimation));
		assertFalse(get(d, DATA_isattacking));
		assertEquals(0, get(d, DATA_attacktype));
	}

	private void restsAfter(int n, DragonEntity d) {
		// The attack flag must clear on exactly the n-th tick, and then every other rest field is
		// checked too.
		trueAfter(n, () -> !get(d, DATA_isattacking));
		assertRest(d);
	}

	private static void assertAttacking(DragonEntity d, int min, int max) {
		assertTrue(get(d, DATA_isattacking));
		// The attack state mirrors rest: no walking and no animation, with an attack type in [min,
		// max].
		assertFalse(get(d, DATA_shouldwalk) || get(d, DATA_allowanimation));
		int type = get(d, DATA_attacktype);
		assertTrue(type >= min && type <= max, "attack type " + type);
	}

	@Test
	void addedDragonRestsThenTargetsNearPlayerOrItsAttacker() {
		DragonEntity d = dragon(level, 0);
		assertRest(d);
		// A new dragon starts at rest, with every other flag false and 500 health.
		assertFalse(get(d, DATA_walk) || get(d, DATA_SHOULSGLOW) || get(d, DATA_spawning) || get(d, DATA_tailwhip));
		assertEquals(500, d.getHealth());
		ServerPlayer p = player(40.5);
		DragonEntity a = dragon(nether, 0), mob = dragon(nether, 20);
		// In the Nether, dragon a is hurt by mob, so a has an attacker but no player near it.
		hurt(a, MOB_ATTACK, mob, 1);
		// One tick is enough for both to pick targets: d the player 40.5 blocks away, a its
		// attacker.
		tick(1);
		assertSame(p, d.getTarget());
		assertSame(mob, a.getTarget());
		assertTrue(d.isAggressive() && a.isAggressive());
	}

	@Test
	void tickSetsWalkPinsMotionResetsAndAttacksFarOrNonPlayerTargets() {
		DragonEntity d = dragon(level, 0);
		d.setDeltaMovement(0.2, 0, 0);
		tick(1);
		// After a tick with motion (0.2, 0, 0) walk is false; after one with (0, 0.4, 0) it is
		// true.
		assertFalse(get(d, DATA_walk));
		d.setDeltaMovement(0, 0.4, 0);
		tick(1);
		assertTrue(get(d, DATA_walk));
		set(d, DATA_shouldwalk, false);
		d.setDeltaMovement(1, 0, 1);
		tick(1);
		// With shouldwalk false, one tick zeroes even a diagonal motion.
		assertEquals(Vec3.ZERO, d.getDeltaMovement());
		// The map-wide resets: music a tick later, the flags 20 ticks later.
		set(d, DATA_isattacking, true);
		set(d, DATA_allowanimation, false);
		set(d, DATA_attacktype, 3);
		map.shouldresetdragonstats = map.DRAGONRESETMUSIC = true;
		// The music flag clears on tick 2 and the theme plays in this level; the forced rest
		// follows on tick 21 (2 + 19).
		trueAfter(2, () -> !map.DRAGONRESETMUSIC);
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound().getLocation().toString().equals("bb:sigmadragontheme")));
		restsAfter(19, d);
		assertFalse(map.shouldresetdragonstats);
		// Removed so that it cannot target the player spawned next.
		d.discard();
		// A target 50 blocks away: the teleport attack.
		DragonEntity far = dragon(level, 0);
		ServerPlayer p = player(50.5);
		trueAfter(61, () -> get(far, DATA_isattacking));
		// The attack starts on tick 61 as type 2; 91 ticks later the dragon glows, standing
		// exactly where the player is.
		assertAttacking(far, 2, 2);
		trueAfter(91, () -> get(far, DATA_SHOULSGLOW));
		assertEquals(p.position(), far.position());
		// The player steps 5 blocks away after the glow; the glow ends 9 ticks later and the hit
		// comes 4 ticks after that.
		p.moveTo(p.getX() + 5, 64, 0.5, 0, 0);
		trueAfter(9, () -> !get(far, DATA_SHOULSGLOW));
		trueAfter(4, () -> p.getHealth() < p.getMaxHealth());
		assertEquals(p.getMaxHealth() - 0.1f, p.getHealth(), 1e-4);
		assertTrue(p.getLastDamageSource().is(THROWN));
		// The hit does 0.1 thrown damage and launches the player upward at 1.2.
		assertEquals(1.2, p.getDeltaMovement().y, 1e-9);
		// Rest comes 25 ticks after the hit.
		restsAfter(25, far);
		// A non-player target 3 blocks away: a close attack; attack 1 slams it for 6.
		DragonEntity a = dragon(nether, 0), b = dragon(nether, 3);
		hurt(a, MOB_ATTACK, b, 1);
		tick(5);
		assertSame(b, a.getTarget());
		// Five ticks after the hurt, a has b as its target and is in a close attack of type 1 to
		// 4.
		assertAttacking(a, 1, 4);
		set(a, DATA_attacktype, 1);
		tick(36);
		// After attack 1 is forced, 36 ticks leave b with exactly 6 less than its maximum health.
		assertEquals(b.getMaxHealth() - 6, b.getHealth());
	}

	@Test
	void touchingPlayerStartsAnAttackAndSlamsFiresOrBreathes() {
		DragonEntity[] d = new DragonEntity[3];
		ServerPlayer[] p = new ServerPlayer[3];
		for (int i = 0; i < 3; i++) {
			d[i] = dragon(level, 200 * i);
			// Three dragon and player pairs, 200 blocks apart; each player is 2.5 blocks from its
			// dragon, close enough to start an attack within 2 ticks.
			p[i] = player(200 * i + 2.5);
		}
		tick(2);
		for (int i = 0; i < 3; i++) {
			assertAttacking(d[i], 1, 4);
			set(d[i], DATA_attacktype, new int[] {1, 3, 4}[i]);
			p[i].moveTo(p[i].getX() + 3, 64, 0.5, 0, 0);
		}
		d[0].setDeltaMovement(0.3, 0, 0);
		tick(1);
		// Motion given to a dragon in attack type 1 is zeroed on the next tick.
		assertEquals(Vec3.ZERO, d[0].getDeltaMovement());
		// Dragon 1's first fireball appears on tick 24 from the test's start (2 + 1 + 21), the
		// first of the times listed below.
		trueAfter(21, () -> fireballs(d[1]) == 1);
		// Dragon 0's slam lands on tick 36 (24 + 12) for 6 damage.
		trueAfter(12, () -> p[0].getHealth() == p[0].getMaxHealth() - 6);
		// The slam also sends endfling particles totalling 5600.
		assertEquals(5600, level.particles.stream().filter(s -> s.type() == BbModParticleTypes.ENDFLING.get()).mapToInt(s -> s.count()).sum());
		tick(18);
		// By tick 54 (36 + 18) player 2 has died from dragon 2's fire damage, with dragon breath
		// particles shown.
		assertTrue(p[2].isDeadOrDying());
		assertTrue(p[2].getLastDamageSource().is(IN_FIRE));
		assertTrue(level.particles.stream().anyMatch(s -> s.type() == ParticleTypes.DRAGON_BREATH));
		map.dragondead = true;
		// Dragon 0 rests on tick 66 (54 + 12).
		restsAfter(12, d[0]);
		// Fireballs at 24, 29, 34, 39, 49 and 54; those after dragondead was set are skipped.
		assertEquals(6, fireballs(d[1]));
		// Dragon 1 rests on tick 104 (66 + 38) and dragon 2 on tick 174 (104 + 70).
		restsAfter(38, d[1]);
		restsAfter(70, d[2]);
	}

	@Test
	void killedByPlayerLightsPortalRewardsKillerAndNoKillerDoesNothing() {
		// strx places the lit portal: x 123 at y 63, z 50.
		map.strx = 123;
		DragonEntity d = dragon(level, 0);
		ServerPlayer p = player(30.5);
		// A lethal hit with no attacker entity sets no flag and runs no commands, templates or
		// particles.
		hurt(dragon(level, 0), IN_FIRE, null, 1000);
		assertFalse(map.dragondead);
		assertTrue(server.getCommands().performed.isEmpty() && level.placedTemplates.isEmpty() && level.particles.isEmpty());
		hurt(d, PLAYER_ATTACK, p, 1000);
		assertTrue(map.dragondead);
		// A player kill marks the dragon dead and first stops the theme for every player.
		assertEquals("stopsound @a music bb:sigmadragontheme", server.getCommands().performed.get(0).command());
		assertEquals(List.of(new PlacedTemplate(ResourceLocation.parse("bb:endportallit"), new BlockPos(123, 63, 50))), level.placedTemplates);
		assertTrue(d.isRemoved());
		// Particles from the death total 17500.
		assertEquals(17500, level.particles.stream().mapToInt(s -> s.count()).sum());
		assertEquals("DRAGON HAS BEEN SLAIN", p.messages.get(0).text().getString());
		assertTrue(p.messages.get(0).actionBar());
		// The killer takes 0.1 explosion damage and is flung at (4, 1, 4).
		assertEquals(p.getMaxHealth() - 0.1f, p.getHealth(), 1e-4);
		assertTrue(p.getLastDamageSource().is(EXPLOSION));
		assertEquals(new Vec3(4, 1, 4), p.getDeltaMovement());
		// The killer is also granted the vanilla kill_dragon advancement.
		assertTrue(p.getAdvancements().getOrStartProgress(server.getAdvancements().get(ResourceLocation.parse("minecraft:end/kill_dragon"))).isDone());
	}

	@Test
	void eachKillPlacesOneGatewayChosenByKilledAmount() {
		map.strx = 77;
		ServerPlayer p = player(30.5);
		// The gateway of each kill, {x - strx, z}: twelve spots around strx, then none.
		int[][] spots = {{0, 200}, {-125, 125}, {-200, 50}, {125, -125}, {0, -200}, {-125, -125}, {-200, -50}, {-200, 0}, {200, 0}, {125, 125}, {200, 50}, {200, -50}};
		// Thirteen kills: on the thirteenth, killedamount is already 12, nothing is placed and the
		// count stays at 12.
		for (int kill = 0; kill <= 12; kill++) {
			hurt(dragon(level, 0), PLAYER_ATTACK, p, 1000);
			// Cleared after the death, so the lit portal placed on death drops out and only what
			// the next 12 ticks place is compared.
			level.placedTemplates.clear();
			tick(12);
			// Kill 0 puts the gateway at (77, 90, 200) and kill 1 at (-48, 90, 125), since 77 -
			// 125 = -48.
			assertEquals(kill < 12 ? List.of(new PlacedTemplate(ResourceLocation.parse("bb:endgateway"), new BlockPos(77 + spots[kill][0], 90, spots[kill][1]))) : List.of(), level.placedTemplates);
			assertEquals(Math.min(kill + 1, 12), map.killedamount);
		}
	}

	@Test
	void attacksReleaseTheirLockWhenTheTargetIsGone() {
		// The teleport attack: the player leaves in the 13 ticks after the teleport.
		DragonEntity far = dragon(level, 0);
		ServerPlayer p = player(50.5);
		// The glow comes on tick 152, the 61 + 91 of the earlier test counted in one call.
		trueAfter(152, () -> get(far, DATA_SHOULSGLOW));
		p.teleportTo(nether, 0, 64, 0, 0, 0);
		tick(13);
		// The player left for the Nether, so the 13 ticks deal no damage; the dragon then rests 25
		// ticks later.
		assertEquals(p.getMaxHealth(), p.getHealth());
		restsAfter(25, far);
		// Close attacks, dispatched on tick 7: the target dies before the dispatch or in the tick
		// before a hit. {attack type, tick the target dies, ticks from then to the rest}
		int[][] cases = {{2, 5, 131}, {3, 5, 102}, {1, 39, 30}, {2, 111, 25}, {3, 7, 100}, {4, 57, 120}};
		for (int i = 0; i < cases.length; i++) {
			// Each pair sits 200 blocks from the others in the Nether, so the pairs do not
			// interfere; b is 3 blocks from a.
			DragonEntity a = dragon(nether, 200 * (i + 1)), b = dragon(nether, 200 * (i + 1) + 3);
			hurt(a, MOB_ATTACK, b, 1);
			tick(5);
			set(a, DATA_attacktype, cases[i][0]);
			// The type is forced 5 ticks after the hurt, and b dies on the case's tick, counted
			// from the hurt.
			tick(cases[i][1] - 5);
			hurt(b, IN_FIRE, null, 1000);
			// In the first case, type 2 with the target dead on tick 5, the dragon rests 131 ticks
			// later.
			restsAfter(cases[i][2], a);
		}
	}

	@Test
	void uncalledProceduresWorkWhenCalled() {
		DragonEntity d = dragon(level, 0);
		ServerPlayer p = player(30.5);
		d.setYRot(0.5f);
		// Run once by hand, with a marked yaw, so the change of direction can be seen.
		PlayerxyzProcedure.execute(level, d, p);
		tick(89);
		// For 89 ticks the dragon stays at x 0.5.
		assertEquals(0.5, d.getX());
		p.moveTo(40.5, 70, 9.5, 0, 0);
		tick(1);
		// On the 90th tick it jumps to where the player stands at that moment, not where they were
		// when the procedure ran.
		assertEquals(p.position(), d.position());
		assertNotEquals(0.5f, d.getYRot());
		// The yaw changes, and the previous yaw is set to match it.
		assertEquals(d.getYRot(), d.yRotO);
		// WhipProcedure is false for a dragon without tailwhip, for a player and for null.
		assertFalse(WhipProcedure.execute(d) || WhipProcedure.execute(p) || WhipProcedure.execute(null));
		set(d, DATA_tailwhip, true);
		assertTrue(WhipProcedure.execute(d));
		// True exactly while walking (no motion), not attacking and animation allowed.
		assertTrue(DragonPlaybackConditionProcedure.execute(d));
		for (EntityDataAccessor<Boolean> key : List.of(DATA_isattacking, DATA_allowanimation, DATA_walk)) {
			set(d, key, !get(d, key));
			assertFalse(DragonPlaybackConditionProcedure.execute(d), key.toString());
			set(d, key, !get(d, key));
		}
		assertFalse(DragonPlaybackConditionProcedure.execute(p) || DragonPlaybackConditionProcedure.execute(null));
	}
}
