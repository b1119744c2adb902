// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;
	public DeferredHolder(ResourceLocation id) { this.id = id; }
	/**
	 * Takes the value directly, where NeoForge's holder looks it up in its registry.
	 */
	public void bind(T value) { this.value = value; }
	public ResourceLocation getId() { return id; }
	@Override
	public T get() {
		if (value == null) throw new NullPointerException("Registry object not present: " + id);
		return value;
	}
}
