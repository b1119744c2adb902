// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<R> {
	private final Registry<R> registry;
	private final String namespace;
	private final Map<DeferredHolder<R, ? extends R>, Supplier<? extends R>> entries = new LinkedHashMap<>();
	protected DeferredRegister(Registry<R> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
	public static DataComponents createDataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) { return new DataComponents(namespace); }
	public <T extends R> DeferredHolder<R, T> register(String name, Supplier<T> factory) {
		DeferredHolder<R, T> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
		// A repeated name is not rejected here, unlike NeoForge, which throws on a duplicate
		// registration.
		entries.put(holder, factory);
		return holder;
	}
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, e -> entries.forEach((holder, factory) ->
				((DeferredHolder) holder).bind(registry.register(holder.getId(), factory.get()))));
	}
	public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
		protected DataComponents(String namespace) { super(BuiltInRegistries.DATA_COMPONENT_TYPE, namespace); }
	}
}
