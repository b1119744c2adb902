// Stand-in for NeoForge's ModList.
package net.neoforged.fml;

import java.util.Set;

public record ModList(Set<String> ids) {
	private static ModList instance = new ModList(Set.of());
	public static ModList get() { return instance; }
	/**
	 * NeoForge's ModList has no public setter like this.
	 */
	public static void set(ModList list) { instance = list; }
	public boolean isLoaded(String modid) { return ids.contains(modid); }
}
