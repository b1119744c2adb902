// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores raw Java objects, not NBT tags as the game does.
 */
public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();
	public void put(String key, Object value) { values.put(key, value); }
	public Object get(String key) { return values.get(key); }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
