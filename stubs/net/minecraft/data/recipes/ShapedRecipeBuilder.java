// Stand-in for Minecraft's ShapedRecipeBuilder: a shaped recipe as plain JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
	private final Item result;
	private final JsonObject json = new JsonObject();
	private final JsonArray pattern = new JsonArray();
	private final JsonObject key = new JsonObject();
	private final JsonObject criteria = new JsonObject();
	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.result = result.asItem();
		json.addProperty("type", "minecraft:crafting_shaped");
		json.addProperty("category", category.name().toLowerCase());
		json.add("pattern", pattern);
		json.add("key", key);
		JsonObject out = new JsonObject();
		out.addProperty("id", BuiltInRegistries.ITEM.getKey(this.result).toString());
		out.addProperty("count", count);
		json.add("result", out);
	}
	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
		return new ShapedRecipeBuilder(category, result, count);
	}
	public ShapedRecipeBuilder pattern(String row) {
		pattern.add(row);
		return this;
	}
	public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
		key.add(symbol.toString(), Ingredients.of(item));
		return this;
	}
	public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) {
		key.add(symbol.toString(), Ingredients.of(tag));
		return this;
	}
	public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		criteria.add(name, criterion.json());
		return this;
	}
	public void save(RecipeOutput output) {
		json.add("criteria", criteria);
		output.accept(BuiltInRegistries.ITEM.getKey(result), json);
	}
}
