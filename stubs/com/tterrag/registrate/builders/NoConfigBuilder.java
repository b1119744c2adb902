// Stand-in for Registrate's NoConfigBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.function.Supplier;

import net.minecraft.core.Registry;

public class NoConfigBuilder<R, T extends R, P> extends AbstractBuilder<R, T, P, NoConfigBuilder<R, T, P>> {
	private final Supplier<T> factory;
	public NoConfigBuilder(CreateRegistrate owner, P parent, String name, Registry<R> registry, int phase, Supplier<T> factory) {
		super(owner, parent, name, new RegistryEntry<>(owner.id(name)), registry, phase);
		this.factory = factory;
	}
	@Override
	protected T createEntry() { return factory.get(); }
}
