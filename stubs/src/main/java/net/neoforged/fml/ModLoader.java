// Stand-in for NeoForge's ModLoader: loads the mods on the classpath once per JVM, as NeoForge would, in plain form.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	private static Dist dist;

	/**
	 * Loads every mod whose neoforge.mods.toml is on the classpath: constructs its @Mod class with its own mod bus,
	 * registers its @EventBusSubscriber classes for this side, then posts the registry and setup events.
	 * A second call on the same side does nothing.
	 */
	public static synchronized void loadMods(Dist side) {
		if (dist != null) {
			if (dist != side)
				throw new IllegalStateException("Mods are already loaded as " + dist);
			return;
		}
		dist = side;
		Stream.of(Blocks.AIR, SoundEvents.ENDER_DRAGON_GROWL, ParticleTypes.DRAGON_BREATH, MobEffects.SLOW_FALLING, EntityType.PLAYER, NeoForgeRegistries.ATTACHMENT_TYPES).count();
		try {
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources(MODS_TOML)))
				loadMod(toml);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		BuiltInRegistries.REGISTRIES.forEach((key, registry) -> postEvent(new RegisterEvent(key, registry)));
		postEvent(new EntityAttributeCreationEvent());
		CreativeModeTabs.tryRebuildTabContents(false);
		postEvent(new RegisterPayloadHandlersEvent());
		if (side == Dist.CLIENT) {
			postEvent(new EntityRenderersEvent.RegisterLayerDefinitions());
			postEvent(new EntityRenderersEvent.RegisterRenderers());
			postEvent(new RegisterParticleProvidersEvent());
		}
	}

	/** Posts an event on every mod's bus. */
	public static <T extends Event & IModBusEvent> T postEvent(T event) {
		for (IEventBus bus : MOD_BUSES)
			bus.post(event);
		return event;
	}

	private static void loadMod(URL toml) throws IOException {
		String modId;
		try (InputStream in = toml.openStream()) {
			Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("No modId in " + toml);
			modId = matcher.group(1);
		}
		String url = toml.toString();
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		MOD_BUSES.add(modBus);
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (String file : listFiles(url.substring(0, url.length() - MODS_TOML.length()))) {
			// Files with a "$" are skipped, so an @EventBusSubscriber on a nested class is never
			// registered here, while NeoForge also finds nested subscriber classes.
			if (!file.endsWith(".class") || file.contains("$") || file.endsWith("module-info.class"))
				continue;
			Class<?> type;
			try {
				type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = type;
			if (type.isAnnotationPresent(EventBusSubscriber.class))
				subscribers.add(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class in " + url);
		try {
			// Only a public constructor taking just the mod bus works here, while NeoForge also
			// accepts mod constructors that take the mod container or the side.
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't construct " + modClass, e);
		}
		for (Class<?> subscriber : subscribers) {
			EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
			// The annotation's modid is ignored, so each subscriber joins the buses of the mod
			// whose folder or jar holds it; NeoForge skips a subscriber whose modid names another
			// mod.
			if (Arrays.asList(annotation.value()).contains(dist))
				(annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		}
	}

	/** The files (paths relative to their classpath root) under a folder of every classpath root. */
	public static List<String> listClasspathFiles(String folder) {
		List<String> files = new ArrayList<>();
		try {
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(folder))) {
				String root = url.toString().substring(0, url.toString().length() - folder.length());
				listFiles(root).stream().filter(f -> f.startsWith(folder + "/")).forEach(files::add);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return files;
	}

	/** The files of one classpath root (a folder or a jar), as paths relative to it. */
	private static List<String> listFiles(String root) throws IOException {
		if (root.startsWith("jar:file:")) {
			try (JarFile jar = new JarFile(Path.of(java.net.URI.create(root.substring(4, root.length() - 2))).toFile())) {
				return jar.stream().filter(e -> !e.isDirectory()).map(e -> e.getName()).toList();
			}
		}
		try {
			Path base = Path.of(new URL(root).toURI());
			try (Stream<Path> walk = Files.walk(base)) {
				return walk.filter(Files::isRegularFile).map(p -> base.relativize(p).toString().replace('\\', '/')).toList();
			}
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
	}
}
