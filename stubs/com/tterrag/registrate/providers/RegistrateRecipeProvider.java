// Stand-in for Registrate's RegistrateRecipeProvider: collects the recipes the callbacks save.
package com.tterrag.registrate.providers;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class RegistrateRecipeProvider implements RecipeOutput {
	private final Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
	public static Criterion<?> has(ItemLike item) {
		JsonObject json = new JsonObject();
		json.addProperty("trigger", "minecraft:inventory_changed");
		json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
		return new Criterion<>(json);
	}
	@Override
	public void accept(ResourceLocation id, JsonObject recipe) { recipes.put(id, recipe); }
	public Map<ResourceLocation, JsonObject> getRecipes() { return recipes; }
}
