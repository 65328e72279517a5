/*
 * Checks what happens when a player enters the mod's two dimensions, and how the mod's
 * MapVariables and per-player variables are shared, saved and sent to clients. Before each test
 * the mods are loaded and a new server is built, with one player at (5, 80, 7) in the Overworld;
 * the world-wide MapVariables are then read through the Overworld. Most assertions step the server
 * one tick at a time to pin the exact tick on which delayed work runs, such as structure
 * placement, music or flag changes. Tests set fields of the variables directly to reach each case.
 */
package net.mcreator.bb;

import static net.mcreator.bb.network.BbModVariables.PLAYER_VARIABLES;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.bb.network.BbModVariables.MapVariables;
import net.mcreator.bb.network.BbModVariables.MapVariablesSyncMessage;
import net.mcreator.bb.network.BbModVariables.PlayerVariablesSyncMessage;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl.Teleport;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.PlacedTemplate;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Entering bb:realend and bb:further_end, boss music, map and player variables. */
class DimensionEntryTest {
	/**
	 * Dimension keys used both to fetch levels from the server and to compare against a player's
	 * current dimension.
	 */
	private static final ResourceKey<Level> REALEND = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend"));
	private static final ResourceKey<Level> FURTHER_END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:further_end"));
	private MinecraftServer server;
	private ServerPlayer player;
	/**
	 * The one shared MapVariables instance; tests set its public fields to arrange a case and read
	 * them back to see what entry changed.
	 */
	private MapVariables vars;

	@BeforeEach
	void start() {
		// Mods are loaded again before every test, ahead of the new server that the test uses.
		ModLoader.loadMods(Dist.DEDICATED_SERVER);
		server = new MinecraftServer();
		player = join(Level.OVERWORLD, 5, 80, 7);
		vars = MapVariables.get(server.overworld());
	}

	/** The mod's work queue is static: drain it for the next test. */
	@AfterEach
	void drain() {
		tick(100);
	}

	private ServerPlayer join(ResourceKey<Level> dimension, double x, double y, double z) {
		// The position is set before placeNewPlayer, so the player joins already at those
		// coordinates in that dimension's level.
		ServerPlayer p = new ServerPlayer(server, server.getLevel(dimension));
		p.moveTo(x, y, z, 0, 0);
		server.getPlayerList().placeNewPlayer(p);
		return p;
	}

	private void moveTo(ResourceKey<Level> dimension) {
		// Keeps the player's coordinates and changes only the level; the mod's entry handling, not
		// this helper, decides where the player lands.
		player.teleportTo(server.getLevel(dimension), player.getX(), player.getY(), player.getZ(), 0, 0);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	private static void assertAt(ServerPlayer p, double x, double y, double z) {
		assertEquals(List.of(x, y, z), List.of(p.getX(), p.getY(), p.getZ()));
		// Checks the Teleport packet as well as the server-side position, so a landing that moves
		// only the server copy of the player fails.
		assertTrue(p.connection.sent.contains(new Teleport(x, y, z, 0, 0)));
	}

	/** The portal is placed once, at pos, however many scan passes find the span clear. */
	private static void assertPortalAt(ServerLevel level, BlockPos pos) {
		// Compares the whole list, so a second placement or a different template name fails as
		// well.
		assertEquals(List.of(new PlacedTemplate(ResourceLocation.parse("bb:endportal"), pos)), level.placedTemplates);
	}

	@Test
	void firstEntryDrawsStrxPlacesThePortalAndLandsWithSlowFalling() {
		ServerLevel realend = server.getLevel(REALEND);
		// Preset far outside the drawn range, so the check below proves that the entry replaced
		// it.
		vars.strx = 1000;
		moveTo(REALEND);
		double strx = vars.strx;
		// The first entry redraws strx into [-50, 50) during the teleport call itself, before any
		// tick runs.
		assertTrue(strx >= -50 && strx < 50);
		// The player lands at (0, 69, 0) whatever their Overworld position was, here (5, 80, 7).
		assertAt(player, 0, 69, 0);
		MobEffectInstance slowFalling = player.getEffect(MobEffects.SLOW_FALLING);
		// Slow falling on this entry lasts 400 ticks at amplifier 1.
		assertEquals(List.of(400, 1), List.of(slowFalling.getDuration(), slowFalling.getAmplifier()));
		assertTrue(vars.shouldresetdragonstats);
		// Back out at once: a player ticking in bb:realend sets hasenteredcustomend itself.
		player.teleportTo(server.overworld(), 0, 64, 0, 0, 0);
		// hasspawnedsturcture turns true on the 20th tick after entry, not on the 19th.
		tick(19);
		assertFalse(vars.hasspawnedsturcture);
		tick(1);
		assertTrue(vars.hasspawnedsturcture);
		// The portal template appears 20 ticks after that, 40 after entry.
		tick(19);
		assertTrue(realend.placedTemplates.isEmpty());
		tick(1);
		// The x is strx rounded down by BlockPos.containing: a strx of -12.3 would put the portal
		// at x -13, y 63, z 50.
		assertPortalAt(realend, BlockPos.containing(strx, 63, 50));
		// With nothing in the way, placing the portal leaves strx unchanged.
		assertEquals(strx, vars.strx);
		// hasenteredcustomend turns true 50 ticks after entry, even though the player has already
		// left bb:realend.
		tick(9);
		assertFalse(vars.hasenteredcustomend);
		tick(1);
		assertTrue(vars.hasenteredcustomend);
	}

	@Test
	void firstEntryMovesStrxOffObsidian() {
		ServerLevel realend = server.getLevel(REALEND);
		moveTo(REALEND);
		double strx = vars.strx;
		// Obsidian under the span's second column: strx drops 11 blocks to clear it.
		int obsidianX = BlockPos.containing(strx, 63, 50).getX() + 1;
		realend.setBlock(new BlockPos(obsidianX, 63, 50), Blocks.OBSIDIAN.defaultBlockState(), 3);
		// 40 ticks cover both the structure step and the portal step seen in the first test.
		tick(40);
		// strx moves down exactly once by 11; the tolerance only allows for floating-point
		// subtraction.
		assertEquals(strx - 11, vars.strx, 1e-9);
		BlockPos portal = BlockPos.containing(vars.strx, 63, 50);
		// With strx 10.0 the obsidian sits at x 11 and the new start is -1; -1 + 11 = 10 is below
		// 11, so the new span ends before the obsidian column.
		assertTrue(portal.getX() + 11 < obsidianX);
		assertPortalAt(realend, portal);
	}

	@Test
	void laterEntryPlaysTheBossMusicUnlessTheDragonIsDead() {
		ServerLevel realend = server.getLevel(REALEND);
		vars.hasenteredcustomend = true;
		vars.strx = 1000;
		// hasenteredcustomend is already true, so this entry counts as a later one.
		moveTo(REALEND);
		assertEquals(1000, vars.strx, "a later entry draws no strx");
		// The boss music starts on the 20th tick after entry, as one sound.
		tick(19);
		assertTrue(realend.sounds.isEmpty());
		assertFalse(vars.hasenteredagain);
		tick(1);
		assertEquals(1, realend.sounds.size());
		Level.PlayedSound music = realend.sounds.get(0);
		assertEquals(ResourceLocation.parse("bb:sigmadragontheme"), music.sound().getLocation());
		assertEquals(SoundSource.MUSIC, music.source());
		// It is the theme, played in the music channel and centred within one block of the landing
		// point (0, 69, 0).
		assertTrue(music.pos().distanceToSqr(0, 69, 0) < 1);
		assertTrue(vars.hasenteredagain);

		vars.dragondead = true;
		// Clears the flags that the first entry set, so the effects of the second entry can be
		// seen.
		vars.hasenteredagain = false;
		vars.shouldresetdragonstats = false;
		moveTo(Level.OVERWORLD);
		// Leaving and coming back makes a fresh later entry.
		moveTo(REALEND);
		// The entry sets shouldresetdragonstats even though the dragon is dead.
		assertTrue(vars.shouldresetdragonstats);
		tick(20);
		// With dragondead true, 20 ticks add no second sound and hasenteredagain stays false.
		assertEquals(1, realend.sounds.size());
		assertFalse(vars.hasenteredagain);
	}

	@Test
	void furtherEndLandsByKilledamountWithAGatewayATickLater() {
		ServerLevel furtherEnd = server.getLevel(FURTHER_END);
		vars.killedamount = 2;
		moveTo(FURTHER_END);
		// With killedamount 2 the player lands at (2000, 80, 2000).
		assertAt(player, 2000, 80, 2000);
		assertTrue(furtherEnd.placedTemplates.isEmpty());
		// The entry call itself places nothing and gives no slow falling; both wait for the next
		// tick.
		assertNull(player.getEffect(MobEffects.SLOW_FALLING));
		// The gateway goes around where the player stands when the tick comes.
		player.moveTo(2010, 90, 1990, 0, 0);
		tick(1);
		// The gateway goes at the player's block offset by (-3, -5, -2): from (2010, 90, 1990) to
		// (2007, 85, 1988).
		assertEquals(List.of(new PlacedTemplate(ResourceLocation.parse("bb:endgateway"), new BlockPos(2007, 85, 1988))), furtherEnd.placedTemplates);
		MobEffectInstance slowFalling = player.getEffect(MobEffects.SLOW_FALLING);
		// Slow falling here lasts 2800 ticks at amplifier 4, unlike the 400 ticks at amplifier 1
		// of bb:realend.
		assertEquals(List.of(2800, 4), List.of(slowFalling.getDuration(), slowFalling.getAmplifier()));
	}

	@Test
	void mapVariablesAreTheWorldsSavedAndSyncedAndPlayerVariablesArePerPlayer() {
		// A second player, in the Nether, shows which messages reach every player and which reach
		// only one.
		ServerPlayer other = join(Level.NETHER, 0, 64, 0);
		assertSame(vars, MapVariables.get(server.getLevel(REALEND)));
		// Lookups through bb:realend and bb:further_end both return the same instance as the
		// Overworld lookup.
		assertSame(vars, MapVariables.get(server.getLevel(FURTHER_END)));
		vars.strx = 12.5;
		vars.killedamount = 3;
		// The chained assignment sets all seven boolean flags true, so each one can be checked
		// after the round trips.
		vars.dragondead = vars.hasspawnedsturcture = vars.hasenteredcustomend = vars.hasenteredagain = vars.shouldresetdragonstats = vars.iscloseenough = vars.DRAGONRESETMUSIC = true;
		vars.syncData(server.getLevel(REALEND));
		// syncData marks the data dirty, so a save will write it.
		assertTrue(vars.isDirty());
		MapVariablesSyncMessage mapCopy = null;
		for (ServerPlayer p : List.of(player, other)) {
			// The newest packet of each player must be the map copy, even though the two players
			// are in different dimensions.
			mapCopy = (MapVariablesSyncMessage) p.connection.sent.get(p.connection.sent.size() - 1);
			assertEquals(12.5, mapCopy.data().getDouble("strx"));
		}
		Player client = new Player(new ClientLevel(Level.OVERWORLD)) {
		};
		PayloadRegistrar.receiveOnClient(mapCopy, client);
		MapVariables clientVars = MapVariables.get(new ClientLevel(REALEND));
		assertNotSame(vars, clientVars);
		// A client level gets its own instance holding the synced values; killedamount must box to
		// a Double to equal 3.0.
		assertEquals(List.of(12.5, 3.0, true), List.of(clientVars.strx, clientVars.killedamount, clientVars.dragondead));

		// A tick in the Overworld sets comingfromoverworld for that player only and sends it to that player.
		tick(1);
		assertTrue(player.getData(PLAYER_VARIABLES).comingfromoverworld);
		assertFalse(other.getData(PLAYER_VARIABLES).comingfromoverworld);
		assertTrue(other.connection.sent.stream().noneMatch(PlayerVariablesSyncMessage.class::isInstance));
		// Only the Overworld player has received a player-variables copy; delivering it sets the
		// flag in the client player's own attachment.
		Object playerCopy = player.connection.sent.stream().filter(PlayerVariablesSyncMessage.class::isInstance).findFirst().orElseThrow();
		PayloadRegistrar.receiveOnClient((PlayerVariablesSyncMessage) playerCopy, client);
		assertTrue(client.getData(PLAYER_VARIABLES).comingfromoverworld);

		// A new server started from what saveAll returned yields a different instance, so the
		// values below must come through the save.
		MapVariables back = MapVariables.get(new MinecraftServer(server.saveAll()).overworld());
		assertNotSame(vars, back);
		assertEquals(List.of(12.5, 3.0), List.of(back.strx, back.killedamount));
		// All seven flags, and both numbers above, must survive the save and reload.
		assertEquals(List.of(true, true, true, true, true, true, true), List.of(back.dragondead, back.hasspawnedsturcture, back.hasenteredcustomend, back.hasenteredagain,
				back.shouldresetdragonstats, back.iscloseenough, back.DRAGONRESETMUSIC));
	}
}
