// Stand-in for NeoForge's ModelProvider: the models a data run builds, under one folder.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelProvider {
	protected final String modid;
	private final String folder;
	private final Map<ResourceLocation, ModelFile> generatedModels = new LinkedHashMap<>();
	public ModelProvider(String modid, String folder) {
		this.modid = modid;
		this.folder = folder;
	}
	public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }
	public ResourceLocation mcLoc(String path) { return ResourceLocation.withDefaultNamespace(path); }
	public ModelFile withExistingParent(String name, ResourceLocation parent) {
		ResourceLocation id = modLoc(name.contains("/") ? name : folder + "/" + name);
		ModelFile model = new ModelFile(id, parent);
		generatedModels.put(id, model);
		return model;
	}
	public ModelFile singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
		return withExistingParent(name, parent).texture(textureKey, texture);
	}
	public Map<ResourceLocation, ModelFile> getGeneratedModels() { return generatedModels; }
}
