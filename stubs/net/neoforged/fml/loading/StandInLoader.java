// Stand-in for NeoForge's loader (the start): loads the mod on a chosen dist.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader {
	public static final String MOD_CLASS = "com.norvavel.aerocables.AeroCables";
	public static final List<String> CABLE_MODS = List.of("ae2", "refinedstorage", "computercraft");
	private static ModContainer container;
	private static final Map<ModConfig, Path> configFiles = new HashMap<>();
	// Once per JVM: the mod keeps static state.
	public static synchronized ModContainer load(Dist dist, Path runDir, Set<String> modIds) {
		if (container != null) return container;
		FMLEnvironment.dist = dist;
		Set<String> ids = new LinkedHashSet<>(List.of("minecraft", "neoforge", "create", "simulated"));
		ids.addAll(modIds);
		ModList.set(new ModList(ids));
		IEventBus bus = BusBuilder.builder().build();
		try {
			Class<?> modClass = Class.forName(MOD_CLASS);
			container = new ModContainer(modClass.getAnnotation(Mod.class).value(), bus);
			modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Posted once for all registries, unlike NeoForge, which posts one RegisterEvent per
		// registry.
		bus.post(new RegisterEvent());
		for (ModConfig config : container.getConfigs()) {
			configFiles.put(config, runDir.resolve(config.getType() == ModConfig.Type.SERVER ? "saves/world/serverconfig" : "config").resolve(config.getFileName()));
			config.getSpec().load(configFiles.get(config), false);
			bus.post(new ModConfigEvent.Loading(config));
		}
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) { FMLClientSetupEvent setup = new FMLClientSetupEvent(); bus.post(setup); setup.runEnqueuedWork(); }
		return container;
	}
	public static Path configFile(ModConfig.Type type) {
		return configFiles.entrySet().stream().filter(e -> e.getKey().getType() == type).findFirst().orElseThrow().getValue();
	}
	// Host: reads a changed config file again and tells the mod.
	public static void reload(ModConfig.Type type) { read(type, true); }
	// Host: starts the world again, which loads its server config afresh.
	public static void startWorld() { read(ModConfig.Type.SERVER, false); }
	private static void read(ModConfig.Type type, boolean reload) {
		configFiles.forEach((config, file) -> {
			if (config.getType() != type) return;
			config.getSpec().load(file, reload);
			container.getEventBus().post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
		});
	}
	public static void main(String[] args) throws Exception {
		boolean data = args.length == 2 && args[0].equals("--data");
		load(Dist.CLIENT, Path.of("run"), new LinkedHashSet<>(args.length == 0 || data ? CABLE_MODS : Arrays.asList(args)));
		if (data) { DataRun.run(Path.of(args[1])); return; }
		print("Blocks", BuiltInRegistries.BLOCK);
		print("Items", BuiltInRegistries.ITEM);
		print("Block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
		print("Data components", BuiltInRegistries.DATA_COMPONENT_TYPE);
		System.out.println("Config files:");
		configFiles.values().forEach(p -> System.out.println("  " + p));
		System.out.println("Capabilities registered:");
		BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet().forEach(id -> System.out.println("  " + id + ": " + RegisterCapabilitiesEvent.registered(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id))));
	}
	private static void print(String title, Registry<?> registry) {
		System.out.println(title + ":");
		registry.keySet().stream().filter(id -> id.getNamespace().equals(container.getModId())).forEach(id -> System.out.println("  " + id));
	}
}
