// Stand-in for NeoForge's ModList: the ids of the mods the loader found.
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
	private static ModList instance = new ModList(Set.of());
	private final Set<String> ids;
	public ModList(Set<String> ids) { this.ids = ids; }
	public static ModList get() { return instance; }
	public static void set(ModList list) { instance = list; }
	public boolean isLoaded(String modid) { return ids.contains(modid); }
}
