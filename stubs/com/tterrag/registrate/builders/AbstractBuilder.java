// Stand-in for Registrate's AbstractBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractBuilder<R, T extends R, P, S extends AbstractBuilder<R, T, P, S>> {
	protected final CreateRegistrate owner;
	protected final P parent;
	protected final ResourceLocation id;
	protected final RegistryEntry<R, T> entry;
	private final Registry<R> registry;
	private final int phase;
	protected AbstractBuilder(CreateRegistrate owner, P parent, String name, RegistryEntry<R, T> entry, Registry<R> registry, int phase) {
		this.owner = owner;
		this.parent = parent;
		this.id = owner.id(name);
		this.entry = entry;
		this.registry = registry;
		this.phase = phase;
	}
	protected abstract T createEntry();
	@SuppressWarnings("unchecked")
	protected S self() { return (S) this; }
	public S lang(String name) {
		// The prefix is picked by phase (0 block, 1 item, 2 block_entity, 3 itemGroup), so a phase
		// above 3 throws; Registrate takes the key from the entry itself.
		owner.addRawLang(new String[] { "block", "item", "block_entity", "itemGroup" }[phase] + "." + id.getNamespace() + "." + id.getPath(), name);
		return self();
	}
	public <D> S setData(ProviderType<D> type, NonNullBiConsumer<DataGenContext<R, T>, D> cons) {
		owner.addDataGenerator(type, prov -> cons.accept(new DataGenContext<>(entry, id), prov));
		return self();
	}
	public S recipe(NonNullBiConsumer<DataGenContext<R, T>, RegistrateRecipeProvider> cons) { return setData(ProviderType.RECIPE, cons); }
	public S asOptional() { return self(); }
	public <O> O transform(NonNullFunction<S, O> func) { return func.apply(self()); }
	public RegistryEntry<R, T> register() { owner.enqueue(phase, () -> entry.bind(registry.register(id, createEntry()))); return entry; }
	public P build() { register(); return parent; }
}
