// Stand-in for NeoForge's ModelFile and model builder: a model's id, parent and textures.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
	private final ResourceLocation location;
	private final ResourceLocation parent;
	private final JsonObject textures = new JsonObject();
	public ModelFile(ResourceLocation location, ResourceLocation parent) {
		this.location = location;
		this.parent = parent;
	}
	public ResourceLocation getLocation() { return location; }
	public ResourceLocation getParent() { return parent; }
	public JsonObject getTextures() { return textures; }
	public ModelFile texture(String key, ResourceLocation texture) {
		textures.addProperty(key, texture.toString());
		return this;
	}
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("parent", parent.toString());
		if (textures.size() > 0) json.add("textures", textures);
		return json;
	}
}
