// Stand-in for Registrate's RegistrateRecipeProvider.
package com.tterrag.registrate.providers;

import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class RegistrateRecipeProvider {
	private final Map<String, JsonObject> out;
	public RegistrateRecipeProvider(Map<String, JsonObject> out) { this.out = out; }
	/**
	 * Returns a bare JSON trigger, where Registrate's has gives a criterion object.
	 */
	public static JsonObject has(ItemLike item) {
		JsonObject json = new JsonObject();
		json.addProperty("trigger", "minecraft:inventory_changed");
		json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
		return json;
	}
	public void accept(ResourceLocation id, JsonObject recipe) { out.put("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json", recipe); }
}
