// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
	public static ResourceLocation tryBuild(String namespace, String path) {
		return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9/._-]+") ? new ResourceLocation(namespace, path) : null;
	}
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		ResourceLocation id = tryBuild(namespace, path);
		// Throws IllegalArgumentException here, while Minecraft throws its own
		// ResourceLocationException.
		if (id == null) throw new IllegalArgumentException("Bad id " + namespace + ":" + path);
		return id;
	}
	public static ResourceLocation withDefaultNamespace(String path) { return fromNamespaceAndPath("minecraft", path); }
	@Override
	public String toString() { return getNamespace + ":" + getPath; }
}
