// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type getType, ModConfigSpec getSpec, String getFileName) {
	/**
	 * Lacks NeoForge's CLIENT type.
	 */
	public enum Type {
		COMMON, SERVER
	}
}
