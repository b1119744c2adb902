// Stand-in for Registrate's RegistrateBlockstateProvider.
package com.tterrag.registrate.providers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.client.model.generators.ModelProvider;

public class RegistrateBlockstateProvider extends ModelProvider {
	public RegistrateBlockstateProvider(String modid, Map<String, JsonObject> out) { super(modid, "block", out); }
	/**
	 * Returns this same provider, whereas Registrate's models() hands back a separate block model
	 * provider.
	 */
	public ModelProvider models() { return this; }
	public void variant(BlockState state, ModelFile model, int x, int y) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		JsonObject v = new JsonObject();
		v.addProperty("model", model.getLocation().toString());
		if (x != 0) v.addProperty("x", x);
		if (y != 0) v.addProperty("y", y);
		String key = state.getBlock().getStateDefinition().getProperties().stream()
				.map(p -> p.getName() + "=" + state.getValue(p).toString().toLowerCase()).collect(Collectors.joining(","));
		out.computeIfAbsent("assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json", k -> JsonParser.parseString("{\"variants\":{}}").getAsJsonObject()).getAsJsonObject("variants").add(key, v);
	}
}
