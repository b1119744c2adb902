// Stand-in for NeoForge's ModelProvider.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelProvider {
	protected final Map<String, JsonObject> out;
	private final String modid, folder;
	public ModelProvider(String modid, String folder, Map<String, JsonObject> out) { this.modid = modid; this.folder = folder; this.out = out; }
	public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }
	public ResourceLocation mcLoc(String path) { return ResourceLocation.withDefaultNamespace(path); }
	/**
	 * No check that the parent model exists, which NeoForge makes through its existing file
	 * helper.
	 */
	public ModelFile withExistingParent(String name, ResourceLocation parent) {
		ModelFile model = new ModelFile(modLoc(name.contains("/") ? name : folder + "/" + name), parent);
		out.put("assets/" + modid + "/models/" + model.getLocation().getPath() + ".json", model.toJson());
		return model;
	}
	// The data run checks that the model is shipped.
	public ModelFile getExistingFile(ResourceLocation path) { return new ModelFile(path); }
	public ModelFile singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
		return withExistingParent(name, parent).texture(textureKey, texture);
	}
}
