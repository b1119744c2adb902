// Stand-in for Minecraft's RecipeOutput: where a recipe builder saves its recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
	void accept(ResourceLocation id, JsonObject recipe);
}
