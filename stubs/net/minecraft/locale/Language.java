// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> entries = new LinkedHashMap<>();
	public static Language getInstance() { return INSTANCE; }
	public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
	/**
	 * The game's Language has no such setter and fills its entries from language files.
	 */
	public void put(String key, String text) { entries.put(key, text); }
}
