// Stand-in for Registrate's RegistryEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;

public class RegistryEntry<R, T extends R> extends DeferredHolder<R, T> {
	public RegistryEntry(ResourceLocation id) { super(id); }
}
