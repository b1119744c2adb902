// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Registries {
	/**
	 * The key keeps only its location, while the game's registry key also records the root
	 * registry.
	 */
	public static final ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE =
			new ResourceKey<>(ResourceLocation.withDefaultNamespace("data_component_type"));
}
