// Stand-in for NeoForge's ModelFile.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * In NeoForge, texture() and toJson() belong to ModelBuilder, not ModelFile.
 */
public class ModelFile {
	private final ResourceLocation location;
	private final JsonObject json = new JsonObject(), textures = new JsonObject();
	public ModelFile(ResourceLocation location) { this.location = location; }
	public ModelFile(ResourceLocation location, ResourceLocation parent) {
		this(location);
		json.addProperty("parent", parent.toString());
		json.add("textures", textures);
	}
	public ResourceLocation getLocation() { return location; }
	public JsonObject toJson() { return json; }
	public ModelFile texture(String key, ResourceLocation texture) { textures.addProperty(key, texture.toString()); return this; }
}
