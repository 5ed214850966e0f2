// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the mod loader: finds the @Mod classes on the class path, constructs them and runs registration and setup.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.common.base.Throwables;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.loading.ClientModLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MOD_ANNOTATION = "net/minecraftforge/fml/common/Mod";
	/** Sounds first, blocks before items, effects before potions. */
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.SOUND_EVENT, Registries.f_256747_,
			Registries.ITEM, Registries.ENTITY_TYPE, Registries.ENCHANTMENT, Registries.MOB_EFFECT, Registries.POTION,
			Registries.PARTICLE_TYPE, Registries.f_279569_);
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TAB_CONTENTS = new HashMap<>();
	private static boolean loaded;

	/** Loads every mod on the class path once per JVM. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			// The host's bootstrap: the vanilla blocks are registered before any mod loads.
			MethodHandles.lookup().ensureInitialized(Blocks.class);
			List<Class<?>> classes = new ArrayList<>();
			for (String name : scan())
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			List<IEventBus> modBuses = new ArrayList<>();
			for (Class<?> modClass : classes) {
				Mod mod = modClass.getAnnotation(Mod.class);
				if (mod == null)
					continue;
				IEventBus modBus = new EventBus();
				modBuses.add(modBus);
				FMLJavaModLoadingContext.enter(modBus);
				modClass.getConstructor().newInstance();
				for (Class<?> type : classes) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// A client is present, so client subscribers are registered too.
					if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT) && (subscriber.modid().isEmpty()
							? type.getName().startsWith(modClass.getPackageName() + ".") : subscriber.modid().equals(mod.value())))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER)
				for (IEventBus modBus : modBuses)
					modBus.post(new RegisterEvent(key));
			for (IEventBus modBus : modBuses) {
				FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
				modBus.post(setup);
				setup.runEnqueuedWork();
			}
			for (IEventBus modBus : modBuses)
				ClientModLoader.begin(modBus);
			for (ResourceKey<CreativeModeTab> key : CreativeModeTabs.allKeys()) {
				BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
				for (IEventBus modBus : modBuses)
					modBus.post(event);
				TAB_CONTENTS.put(key, event.getEntries());
			}
		} catch (InvocationTargetException e) {
			Throwables.throwIfUnchecked(e.getCause());
			throw new IllegalStateException(e.getCause());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Host side: the stacks the mods put into a creative tab. */
	public static List<ItemStack> tabContents(ResourceKey<CreativeModeTab> key) {
		return TAB_CONTENTS.get(key);
	}

	/**
	 * The names, sorted, of the classes whose bytes mention the Mod annotation, from every class-path
	 * folder and jar plus the folder or jar the stand-in itself was loaded from (a launcher may not
	 * put it on java.class.path).
	 */
	private static TreeSet<String> scan() throws IOException, URISyntaxException {
		Set<Path> roots = new LinkedHashSet<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			roots.add(Path.of(entry).toAbsolutePath());
		roots.add(Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		TreeSet<String> names = new TreeSet<>();
		for (Path root : roots) {
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
						if (mentionsMod(Files.readAllBytes(file)))
							names.add(className(root.relativize(file).toString().replace(File.separatorChar, '/')));
				}
			} else if (Files.isRegularFile(root)) {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (JarEntry entry : Collections.list(jar.entries()))
						if (entry.getName().endsWith(".class") && mentionsMod(jar.getInputStream(entry).readAllBytes()))
							names.add(className(entry.getName()));
				}
			}
		}
		return names;
	}

	private static boolean mentionsMod(byte[] bytes) {
		return new String(bytes, StandardCharsets.ISO_8859_1).contains(MOD_ANNOTATION);
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}
}
