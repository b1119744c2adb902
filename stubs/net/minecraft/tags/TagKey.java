// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps no registry, unlike the game's TagKey.
 */
public record TagKey<T>(ResourceLocation location) {
	public static <T> TagKey<T> of(String namespace, String path) { return new TagKey<>(ResourceLocation.fromNamespaceAndPath(namespace, path)); }
}
