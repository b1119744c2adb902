// Stand-in for Registrate's DataGenContext.
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public record DataGenContext<R, E extends R>(Supplier<E> entry, ResourceLocation getId) implements Supplier<E> {
	@Override
	public E get() { return entry.get(); }
	public String getName() { return getId.getPath(); }
}
