// Stand-in for Registrate's RegistrateItemModelProvider.
package com.tterrag.registrate.providers;

import com.google.gson.JsonObject;

import java.util.Map;

import net.neoforged.neoforge.client.model.generators.ModelProvider;

public class RegistrateItemModelProvider extends ModelProvider {
	public RegistrateItemModelProvider(String modid, Map<String, JsonObject> out) { super(modid, "item", out); }
}
