/*
 * Holds the mod's configuration in two specs. The common spec carries only an explanatory notice
 * flag. The server spec defines the FE cable transfer rate. `AeroCables` registers both specs and
 * subscribes the singleton to the mod bus. When the server file loads or reloads, the rate is
 * copied into `feCableTransfer`.
 */
package com.norvavel.aerocables;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
	private static final Config INSTANCE = new Config();

	/**
	 * Cached copy of the server rate. It stays 0 until a server config loads.
	 */
	public int feCableTransfer;

	/**
	 * Both specs come from the builder's `configure`, which returns the built spec on the right
	 * and the populated holder on the left.
	 */
	static final ModConfigSpec commonSpec;
    public static final Common COMMON;

    static {
        Pair<Common, ModConfigSpec> commonSpecPair = new ModConfigSpec.Builder().configure(Common::new);
        commonSpec = commonSpecPair.getRight();
        COMMON = commonSpecPair.getLeft();
    }
	static final ModConfigSpec serverSpec;
    public static final Server SERVER;

	static {
        Pair<Server, ModConfigSpec> serverSpecPair = new ModConfigSpec.Builder().configure(Server::new);
        serverSpec = serverSpecPair.getRight();
        SERVER = serverSpecPair.getLeft();
    }

	public static Config get() {
		return INSTANCE;
	}

	public static class Server {

		/**
		 * Allowed range is 1 to `Integer.MAX_VALUE / 2` (1073741823), with a default of 1024.
		 * `worldRestart` marks the value as needing a world restart to take effect.
		 */
		public ModConfigSpec.IntValue feCableTransfer;

		private Server(ModConfigSpec.Builder builder) {
			feCableTransfer = builder
	    			.comment("FE Cable Transfer Rate (FE/t)")
	    			.translation("config.aerocables.fe_cable_transfer")
	    			.worldRestart()
	    			.defineInRange("feCableTransfer", 1024, 1, Integer.MAX_VALUE / 2);
		}

	}

	public static class Common {

	    public Common(ModConfigSpec.Builder builder) {
			// Defines only a boolean `importantInfo`, whose attached comment redirects users to
			// the per-world server file.
			builder.comment(
					"IMPORTANT NOTICE:",
					"THIS IS ONLY THE COMMON CONFIG. It does not contain all the values adjustable for Create: Aero Cables",
					"The settings have been moved to aerocables-server.toml",
					"That file is PER WORLD, meaning you have to go into 'saves/<world name>/serverconfig' to adjust it. Those changes will then only apply for THAT WORLD.",
					"You can then take that config file and put it in the 'defaultconfigs' folder to make it apply automatically to all NEW worlds you generate FROM THERE ON.",
					"This may appear confusing to many of you, but it is a new sensible way to handle configuration, because the server configuration is synced when playing multiplayer."
			).define("importantInfo", true);
		}

	}

	/**
	 * Ignores common-config events, so only a SERVER load or reload updates the cached rate.
	 */
	private void load(ModConfig modConfig) {
	  if(modConfig.getType() == ModConfig.Type.SERVER) {
		feCableTransfer = SERVER.feCableTransfer.getAsInt();
	  }
	}

	@SubscribeEvent
	public void onLoad(final ModConfigEvent.Loading configEvent) {
		AeroCables.LOGGER.info("Loaded Create: Aero Cables config file {}", configEvent.getConfig().getFileName());
		load(configEvent.getConfig());
	}

	@SubscribeEvent
	public void onFileChange(final ModConfigEvent.Reloading configEvent) {
		AeroCables.LOGGER.info("Create: Aero Cables config just got changed on the file system!");
		load(configEvent.getConfig());
	}
}
