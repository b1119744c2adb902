// Stand-in for Registrate's RegistrateBlockstateProvider: blockstate variants and the block models they use.
package com.tterrag.registrate.providers;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.generators.BlockModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;

public class RegistrateBlockstateProvider {
	private final BlockModelProvider models;
	private final Map<ResourceLocation, JsonObject> blockstates = new LinkedHashMap<>();
	public RegistrateBlockstateProvider(String modid) { models = new BlockModelProvider(modid); }
	public BlockModelProvider models() { return models; }
	public ResourceLocation modLoc(String path) { return models.modLoc(path); }
	public ResourceLocation mcLoc(String path) { return models.mcLoc(path); }
	public void variant(BlockState state, ModelFile model, int x, int y) {
		JsonObject variants = blockstates.computeIfAbsent(BuiltInRegistries.BLOCK.getKey(state.getBlock()), k -> {
			JsonObject json = new JsonObject();
			json.add("variants", new JsonObject());
			return json;
		}).getAsJsonObject("variants");
		JsonObject v = new JsonObject();
		v.addProperty("model", model.getLocation().toString());
		if (x != 0) v.addProperty("x", x);
		if (y != 0) v.addProperty("y", y);
		String key = state.getBlock().getStateDefinition().getProperties().stream()
				.map(p -> p.getName() + "=" + state.getValue(p).toString().toLowerCase()).collect(Collectors.joining(","));
		variants.add(key, v);
	}
	public Map<ResourceLocation, JsonObject> getBlockstates() { return blockstates; }
}
