// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
	private final JsonArray pattern = new JsonArray();
	private final JsonObject key = new JsonObject();
	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		super("shaped", category, result, count);
		json.add("pattern", pattern);
		json.add("key", key);
	}
	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }
	public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }
	/**
	 * A repeated symbol overwrites the earlier one here, while Minecraft throws for it and checks
	 * rows and keys on save.
	 */
	public ShapedRecipeBuilder define(Character symbol, ItemLike item) { key.add(symbol.toString(), ingredient(item)); return this; }
	public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) { key.add(symbol.toString(), ingredient(tag)); return this; }
}
