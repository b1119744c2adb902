// Stand-in for NeoForge's DeferredHolder: an id whose object is bound on the registration event.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceLocation id;
	private T value;
	public DeferredHolder(ResourceLocation id) { this.id = id; }
	public void bind(T value) { this.value = value; }
	public boolean isBound() { return value != null; }
	public ResourceLocation getId() { return id; }
	@Override
	public T get() {
		if (value == null) throw new NullPointerException("Registry object not present: " + id);
		return value;
	}
	@Override
	public R value() { return get(); }
}
