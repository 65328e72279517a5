/*
 * Checks the mod's registered content after loading it as a dedicated server. It checks which of
 * its items each vanilla creative tab lists, how the realend igniter item builds a portal that
 * carries a player between the Overworld and bb:realend, and that each fruit feature places one
 * structure template. load() loads the mods once, before any test. Each test then builds its own
 * server or level, so tests share only the registries.
 */
package net.mcreator.bb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.mcreator.bb.init.BbModBlocks;
import net.mcreator.bb.init.BbModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Creative tabs, the realend portal and its igniter, the fruit features. */
class ContentTest {
	/**
	 * Key of the mod's realend dimension; the portal test compares the player's current dimension
	 * against it after each server tick.
	 */
	private static final ResourceKey<Level> REALEND = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("bb:realend"));

	@BeforeAll
	static void load() {
		// Every registry lookup here, through BuiltInRegistries or BbModItems, needs this to have
		// run first.
		ModLoader.loadMods(Dist.DEDICATED_SERVER);
	}

	private static ResourceLocation bb(String path) {
		// Builds an id in the bb namespace; for example bb("fruit") gives bb:fruit, which names
		// the feature and the template it must place.
		return ResourceLocation.fromNamespaceAndPath("bb", path);
	}

	@Test
	void vanillaTabsGetTheModsItems() {
		Item egg = BbModItems.DRAGON_SPAWN_EGG.get();
		// Each tab is rebuilt twice: with permitted true the operator tab must list the spawn egg,
		// and with false it must list no bb item.
		for (boolean permitted : new boolean[] {true, false}) {
			Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = CreativeModeTabs.tryRebuildTabContents(permitted);
			tabs.forEach((tab, items) -> {
				// A tab not matched below must list no bb item at all, so a mod item that turns up
				// in an unexpected tab fails the test.
				List<Item> expected = List.of();
				if (tab == CreativeModeTabs.TOOLS_AND_UTILITIES)
					expected = List.of(BuiltInRegistries.ITEM.get(bb("realend")));
				else if (tab == CreativeModeTabs.NATURAL_BLOCKS)
					expected = List.of(BuiltInRegistries.ITEM.get(bb("endgrass")), BuiltInRegistries.ITEM.get(bb("tall_endgrass")));
				else if (tab == CreativeModeTabs.OP_BLOCKS && permitted)
					expected = List.of(egg);
				// Keeps only the items whose registry namespace is bb and compares them as ordered
				// lists, so the order in which the mod adds items to a tab also matters. The
				// message names the tab and the flag.
				assertEquals(expected, items.stream().filter(i -> BuiltInRegistries.ITEM.getKey(i).getNamespace().equals("bb")).toList(), tab + " " + permitted);
			});
		}
	}

	@Test
	void igniterPlacesPortalThatSendsPlayerToRealendAndBack() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.overworld();
		ServerLevel realend = server.getLevel(REALEND);
		ServerPlayer player = new ServerPlayer(server, overworld);
		// The player stands at the centre of block (10, 65, 10), the cell where the first portal
		// must appear, so the player is inside it on the next tick.
		player.moveTo(10.5, 65, 10.5, 0, 0);
		server.getPlayerList().placeNewPlayer(player);
		Item igniter = BbModItems.REALEND.get();
		overworld.setBlock(new BlockPos(10, 64, 10), Blocks.OBSIDIAN.defaultBlockState(), 3);
		// Using the igniter on the top face of obsidian at y 64 must turn the air block directly
		// above, at y 65, into a realend portal block.
		igniter.useOn(new UseOnContext(overworld, player, new BlockPos(10, 64, 10), Direction.UP));
		assertSame(BbModBlocks.REALEND_PORTAL.get(), overworld.getBlockState(new BlockPos(10, 65, 10)).getBlock());
		overworld.setBlock(new BlockPos(20, 65, 20), Blocks.OBSIDIAN.defaultBlockState(), 3);
		// Here the clicked block is (20, 64, 20) and obsidian already fills the block above its
		// top face; that obsidian must stay, so the igniter does not overwrite it.
		igniter.useOn(new UseOnContext(overworld, player, new BlockPos(20, 64, 20), Direction.UP));
		assertSame(Blocks.OBSIDIAN, overworld.getBlockState(new BlockPos(20, 65, 20)).getBlock());

		// One tick with the player standing in the new portal is enough for the move.
		server.tickServer();
		assertSame(REALEND, player.level().dimension());
		// The arrival point is fixed at (0, 69, 0), not the player's Overworld position of (10.5,
		// 65, 10.5).
		assertEquals(List.of(0.0, 69.0, 0.0), List.of(player.getX(), player.getY(), player.getZ()));

		// Clicking the top of (0, 68, 0), the block under the arrival point, puts a portal where
		// the player stands in bb:realend.
		igniter.useOn(new UseOnContext(realend, player, new BlockPos(0, 68, 0), Direction.UP));
		server.tickServer();
		assertSame(Level.OVERWORLD, player.level().dimension());
		// Besides the dimension check, the player must also be listed among the Overworld's
		// entities, not only have its level switched.
		assertTrue(overworld.getAllEntities().contains(player));
	}

	@Test
	@SuppressWarnings("unchecked")
	void fruitFeaturesPlaceTheirTemplates() {
		ServerLevel level = new MinecraftServer().overworld();
		BlockPos origin = new BlockPos(7, 70, -3);
		for (String name : new String[] {"fruit", "fruit_2"}) {
			// The registry hands back a Feature of unknown configuration; the unchecked cast lets
			// place() accept NoneFeatureConfiguration.INSTANCE.
			Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) BuiltInRegistries.FEATURE.get(bb(name));
			// Clearing before each feature keeps the placement list of the previous feature out of
			// this comparison.
			level.placedTemplates.clear();
			assertTrue(feature.place(new FeaturePlaceContext<>(level, level.random, origin, NoneFeatureConfiguration.INSTANCE)));
			// Each feature must place exactly one template, named like the feature, with its
			// position exactly at the origin.
			assertEquals(List.of(new StructureTemplate.PlacedTemplate(bb(name), origin)), level.placedTemplates);
		}
	}
}
