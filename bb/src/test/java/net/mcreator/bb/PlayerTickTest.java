/*
 * Builds a new server for each test, joins players at chosen spots and advances the server by
 * whole ticks. It then checks what the mod's per-tick player logic left behind: the player's level
 * and position, packets sent to the client, action-bar messages, and commands recorded with their
 * source position. It also checks placed templates and the DragonEntity instances in the realend
 * level. Tests set shared map variables such as strx, dragondead and iscloseenough through vars
 * before the first tick, and read the results back from the same object afterwards.
 */
package net.mcreator.bb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.bb.entity.DragonEntity;
import net.mcreator.bb.network.BbModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** PlayertikProcedure on each player tick (End redirect, realend rules, dragon spawn and respawn). */
class PlayerTickTest {
	private static final ResourceKey<Level> REALEND = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend"));
	private MinecraftServer server;
	private ServerLevel realend;
	private BbModVariables.MapVariables vars;

	@BeforeEach
	void start() {
		ModLoader.loadMods(Dist.DEDICATED_SERVER);
		server = new MinecraftServer();
		realend = server.getLevel(REALEND);
		vars = BbModVariables.MapVariables.get(server.overworld());
	}

	private ServerPlayer join(ServerLevel level, double x, double y, double z) {
		ServerPlayer p = new ServerPlayer(server, level);
		p.moveTo(x, y, z, 0, 0);
		// The position is set before placeNewPlayer, so the player is already at (x, y, z) on its
		// first tick.
		server.getPlayerList().placeNewPlayer(p);
		return p;
	}

	private void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tickServer();
	}

	private List<DragonEntity> dragons() {
		return realend.getAllEntities().stream().filter(e -> e instanceof DragonEntity).map(e -> (DragonEntity) e).toList();
	}

	private static BlockPos at(DragonEntity d) {
		return BlockPos.containing(d.getX(), d.getY(), d.getZ());
	}

	private List<String> messages(Player p) {
		// Keeps only action-bar messages, as plain text, so chat output does not affect the
		// assertions.
		return p.messages.stream().filter(Player.Message::actionBar).map(m -> m.text().getString()).toList();
	}

	private boolean ranAt(String command, Vec3 pos) {
		// Both the command text and the exact source position must match, so the same command run
		// elsewhere gives false.
		return server.getCommands().performed.stream().anyMatch(c -> c.command().equals(command) && c.source().getPosition().equals(pos));
	}

	@Test
	void overworldFlagSendsTheNextEndTickToRealend() {
		ServerPlayer p = join(server.overworld(), 10, 70, 20);
		ServerPlayer stayer = join(server.getLevel(Level.END), 3, 60, 3);
		tick(1);
		assertTrue(p.getData(BbModVariables.PLAYER_VARIABLES).comingfromoverworld);
		p.teleportTo(server.getLevel(Level.END), 10, 70, 20, 0, 0);
		Vec3[] arrivedAt = new Vec3[1];
		// Registered at HIGHEST priority to record where the player stands when the dimension
		// change fires. The assertions show this is the teleport target (10, 70, 20), while by the
		// end of the tick the player is at (0, 69, 0).
		NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, PlayerEvent.PlayerChangedDimensionEvent.class, e -> arrivedAt[0] = e.getEntity().position());
		// Clearing here leaves only what the redirect tick sends.
		p.connection.sent.clear();
		tick(1);
		assertSame(realend, p.level());
		assertEquals(new Vec3(10, 70, 20), arrivedAt[0]);
		assertEquals(new Vec3(0, 69, 0), p.position());
		assertTrue(vars.hasenteredcustomend);
		// Keeps game packets by class-name prefix, dropping other recorded entries such as the
		// Teleport record checked below.
		List<Object> sent = p.connection.sent.stream().filter(o -> o.getClass().getSimpleName().startsWith("Clientbound")).toList();
		// The order is checked: win-game event, abilities, slow falling, then a level event of
		// type 1032.
		assertEquals(4, sent.size(), sent.toString());
		assertEquals(ClientboundGameEventPacket.WIN_GAME, ((ClientboundGameEventPacket) sent.get(0)).getEvent());
		assertTrue(sent.get(1) instanceof ClientboundPlayerAbilitiesPacket);
		assertSame(MobEffects.SLOW_FALLING, ((ClientboundUpdateMobEffectPacket) sent.get(2)).effect().getEffect());
		assertEquals(1032, ((ClientboundLevelEventPacket) sent.get(3)).getType());
		assertTrue(p.connection.sent.indexOf(new ServerGamePacketListenerImpl.Teleport(0, 69, 0, 0, 0)) < p.connection.sent.indexOf(sent.get(1)));
		// A player already in the End without the overworld flag stays there and gets no game
		// event.
		assertSame(server.getLevel(Level.END), stayer.level());
		assertFalse(stayer.connection.sent.stream().anyMatch(o -> o instanceof ClientboundGameEventPacket));
	}

	@Test
	void realendPinsMidnightCursesAndSpawnsTheDragonOnce() {
		// With strx 12, the assertions below show that (300, 64, 300) is not close enough and (17,
		// 64, 70) is.
		vars.strx = 12;
		ServerPlayer p = join(realend, 300, 64, 300);
		p.getData(BbModVariables.PLAYER_VARIABLES).comingfromoverworld = true;
		tick(1);
		assertFalse(p.getData(BbModVariables.PLAYER_VARIABLES).comingfromoverworld);
		assertTrue(ranAt("time set midnight", p.position()));
		assertTrue(ranAt("effect give @p bb:dragons_curse 200 255", p.position()));
		assertFalse(vars.iscloseenough);
		p.moveTo(17, 64, 70, 0, 0);
		tick(1);
		// Reaching the close spot shows the arrival message once and sets iscloseenough.
		assertEquals(List.of("THE DRAGON IS HERE"), messages(p));
		assertTrue(vars.iscloseenough);
		tick(2);
		p.moveTo(300, 64, 300, 0, 0);
		tick(15);
		// Closeness came on tick 2, there is no dragon after tick 19 and there is one by tick 29,
		// so it appears 18 to 27 ticks later. It spawns where the player stood on tick 2, not at
		// (300, 64, 300).
		assertTrue(dragons().isEmpty());
		tick(10);
		assertEquals(1, dragons().size());
		assertEquals(BlockPos.containing(17, 64, 70), at(dragons().get(0)));
		// The arrival message is not repeated when the dragon spawns.
		assertEquals(List.of("THE DRAGON IS HERE"), messages(p));
	}

	@Test
	void fourCrystalsRespawnTheDeadDragonThreeDoNot() {
		vars.strx = -7;
		vars.dragondead = true;
		vars.iscloseenough = true;
		BlockPos mark = BlockPos.containing(-7, 63, 50);
		// The obsidian marks where the bb:sdsd template is placed, and it is air one tick after
		// the respawn.
		realend.setBlock(mark, Blocks.OBSIDIAN.defaultBlockState(), 3);
		ServerPlayer p = join(realend, -2, 64, 55);
		// Each spot is 4 blocks from the player's (-2, 55) on one side (north, south, west, east),
		// at y 65.
		double[][] spots = {{-2, 51}, {-2, 59}, {-6, 55}, {2, 55}};
		EndCrystal[] crystals = new EndCrystal[4];
		for (int i = 0; i < 3; i++)
			realend.addFreshEntity(crystals[i] = new EndCrystal(realend, spots[i][0], 65, spots[i][1]));
		tick(1);
		// With three crystals nothing happens: no message, the dragon stays dead and no template
		// is placed.
		assertTrue(messages(p).isEmpty());
		assertTrue(vars.dragondead);
		assertTrue(realend.placedTemplates.isEmpty());
		float health = p.getHealth();
		realend.addFreshEntity(crystals[3] = new EndCrystal(realend, spots[3][0], 65, spots[3][1]));
		tick(1);
		// The fourth crystal triggers the respawn in one tick: a message, the template at the
		// mark, dragondead cleared, 1 health lost and a push of 1.5 toward negative z.
		assertEquals(List.of("THE DRAGON HAS BREATH ONCE AGAIN"), messages(p));
		assertEquals(List.of(new StructureTemplate.PlacedTemplate(ResourceLocation.parse("bb:sdsd"), mark)), realend.placedTemplates);
		assertFalse(vars.dragondead);
		assertEquals(health - 1, p.getHealth());
		assertEquals(new Vec3(0, 0, -1.5), p.getDeltaMovement());
		tick(1);
		for (EndCrystal c : crystals)
			assertTrue(c.isRemoved());
		assertSame(Blocks.AIR, realend.getBlockState(mark).getBlock());
		p.moveTo(300, 64, 300, 0, 0);
		// The dragon spawns at (-2, 64, 55), where the player stood at the respawn, not where it
		// stands now.
		tick(25);
		assertEquals(1, dragons().size());
		assertEquals(BlockPos.containing(-2, 64, 55), at(dragons().get(0)));
	}

	@Test
	void afterTheDeathAnEndPlayerNotFromTheOverworldGetsAPortal() {
		vars.dragondead = true;
		// With the dragon dead, an End player who did not come from the overworld gets an end
		// portal set at its own position.
		ServerPlayer p = join(server.getLevel(Level.END), 4, 61, -8);
		tick(1);
		assertTrue(ranAt("setblock ~ ~ ~ minecraft:end_portal", new Vec3(4, 61, -8)));
	}
}
